package load;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

/**
 * Glide's Transformation of bitmaps under the name the attachment thumbnails use.
 */
public interface ImageTransform extends Transformation<Bitmap> {
}
