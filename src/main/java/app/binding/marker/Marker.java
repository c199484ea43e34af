package app.binding.marker;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

/**
 * Glide's UnitTranscoder (hands the resource back unchanged) under the optimiser's merged name.
 */
public final class Marker extends UnitTranscoder {
    public Marker(int kind) {
    }
}
