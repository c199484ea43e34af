package request;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide's RequestOptions under the name the attachment thumbnails use, with the transform the
 * callers call: a required transform is Glide's transform, an optional one its optionalTransform.
 */
public class BaseImageOptions extends RequestOptions {
    public BaseImageOptions transform(Transformation<Bitmap> transformation, boolean isRequired) {
        return (BaseImageOptions) (isRequired ? transform(transformation) : optionalTransform(transformation));
    }
}
