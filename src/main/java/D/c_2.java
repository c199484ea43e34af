package D;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * androidx.appcompat.content.res.AppCompatResources under the optimiser's short name.
 */
public final class c_2 {
    private c_2() {
    }

    /** AppCompatResources.getDrawable */
    public static Drawable b(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
