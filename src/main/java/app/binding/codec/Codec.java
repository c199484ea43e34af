package app.binding.codec;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Glide's ResourceTranscoder (turns one resource type into another) under the optimiser's name.
 */
public interface Codec extends ResourceTranscoder {
}
