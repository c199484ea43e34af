package drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * androidx.appcompat.content.res.AppCompatResources under the name the code calls it by.
 */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    /** AppCompatResources.getDrawable */
    public static Drawable load(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
