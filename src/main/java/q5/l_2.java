package q5;

import com.google.android.material.color.MaterialColors;

/**
 * Static helpers under the optimiser's name, each handing on to the library call named.
 */
public final class l_2 {
    private l_2() {
    }

    /** MaterialColors.getColor(Context, attr, default): the theme colour of attr, or the default. */
    public static int t(android.content.Context context, int colorAttributeResId, int defaultValue) {
        return MaterialColors.getColor(context, colorAttributeResId, defaultValue);
    }

    /** Navigation.findNavController(activity, nav host id): the controller of the activity's nav host. */
    public static o1.C_2 r(android.app.Activity activity) {
        return new o1.C_2(androidx.navigation.Navigation.findNavController(activity, com.peltadex.tenancyapp.R.id.nav_host_fragment));
    }

    /** kotlin.ResultKt.throwOnFailure: rethrows the failure a resumed coroutine step carries. */
    public static void J(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
