package app.binding.codec;

import com.bumptech.glide.load.ResourceEncoder;

/**
 * Glide's ResourceEncoder (writes a decoded resource to a file) under the optimiser's name.
 */
public interface TypeDescriptor extends ResourceEncoder {
}
