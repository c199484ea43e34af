package bitmap;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import load.ImageTransform;

/**
 * Glide's CenterCrop under the name the attachment thumbnails use.
 */
public final class CropTransform extends CenterCrop implements ImageTransform {
}
