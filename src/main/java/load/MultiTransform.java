package load;

import android.graphics.Bitmap;

import com.bumptech.glide.load.MultiTransformation;

/**
 * Glide's MultiTransformation: the transforms applied in array order.
 */
public final class MultiTransform extends MultiTransformation<Bitmap> {
    public MultiTransform(ImageTransform[] transforms) {
        super(transforms);
    }
}
