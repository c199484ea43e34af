package rate;

import android.app.Dialog;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * The rate-app prompt's settings (in the manner of AndroidRate's AppRate): which store to open,
 * how long after install and after how many launches the prompt may show, the custom events it
 * waits for, and the dialog shown last. HomeActivity keeps the counts in RatePreferences.
 */
public final class AppRate {
    public static AppRate singleton;

    public final Context context;
    public final StoreOptions storeOptions = new StoreOptions();
    public final DialogOptions dialogOptions = new DialogOptions();
    public long minInstallMillis;
    public short minLaunchTimes;
    public final Map<String, Short> customEventCounts = new HashMap<>();
    public WeakReference<Dialog> dialogReference;

    private AppRate(Context context) {
        this.context = context;
    }

    public static synchronized AppRate getInstance(Context context) {
        if (singleton == null) {
            singleton = new AppRate(context.getApplicationContext());
        }
        return singleton;
    }

    /** The store the positive button opens: storeType 5 is Google Play. */
    public static final class StoreOptions {
        public int storeType;
    }

    /** The dialog's options; HomeActivity builds the dialog from its own strings, so none are kept. */
    public static final class DialogOptions {
    }
}
