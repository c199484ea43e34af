package bitmap;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import load.ImageTransform;

/**
 * Glide's CircleCrop under the name the attachment thumbnails use: the thumbnail is cut to a
 * circle.
 */
public final class OutlineTransform extends CircleCrop implements ImageTransform {
}
