package app.support;

import android.app.Activity;

import androidx.navigation.Navigation;

import com.bumptech.glide.util.Preconditions;
import com.peltadex.tenancyapp.R;

/**
 * Static helpers the optimiser merged under one name.
 */
public final class ResultKt {
    private ResultKt() {
    }

    /** Glide's Preconditions.checkNotNull: throws NullPointerException with the message for null. */
    public static Object requireNotNull(Object value, String message) {
        return Preconditions.checkNotNull(value, message);
    }

    /** The navigation controller of the activity's nav host (R.id.nav_host_fragment). */
    public static o1.C_2 getNavController(Activity activity) {
        return new o1.C_2(Navigation.findNavController(activity, R.id.nav_host_fragment));
    }
}
