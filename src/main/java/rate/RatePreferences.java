package rate;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The rate-app prompt's stored counts (install date, launches, remind date, opt-out).
 */
public final class RatePreferences {
    static final String PREF_FILE = "androidrate_pref_file";

    private RatePreferences() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }
}
