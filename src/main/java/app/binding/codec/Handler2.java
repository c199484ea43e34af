package app.binding.codec;

import com.bumptech.glide.load.Encoder;

/**
 * Glide's Encoder (writes data to a file) under the optimiser's name.
 */
public interface Handler2 extends Encoder {
}
