/*
 * Supplies the listeners the rate-app dialog is built with, each writing to the prompt preferences
 * through RatePreferences. The positive button clears the agree-to-show flag and then opens the
 * store. The neutral button records the press time as the remind time, and the negative button
 * only clears the flag. Showing the dialog records the first-launch time once, and dismissing it
 * clears AppRate's weak dialog reference.
 */
package rate;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.Date;

/**
 * The rate-app dialog's button and show/dismiss actions: rate opens the store and stops the prompt,
 * later asks again a day after now, never stops the prompt.
 */
public final class RateDialogHolder {
    public static WeakReference<RateDialogHolder> instance;

    public Context context;
    private final AppRate.StoreOptions storeOptions;

    public final DialogInterface.OnClickListener positiveListener = (dialog, which) -> {
        // The opt-out is saved before the store is opened, so it is already in the preferences
        // even if starting the activity throws.
        stopPrompting();
        openStore();
    };
    /**
     * Stores the moment of the press, in epoch milliseconds, as the remind time.
     */
    public final DialogInterface.OnClickListener neutralListener = (dialog, which) ->
            RatePreferences.getEditor(context).putLong("androidrate_remind_interval", new Date().getTime()).apply();
    public final DialogInterface.OnClickListener negativeListener = (dialog, which) -> stopPrompting();
    public final DialogInterface.OnShowListener showListener = dialog -> {
        // Zero means no time has been recorded yet, so only the first show writes one and later
        // shows leave it unchanged.
        if (RatePreferences.getPreferences(context).getLong("androidrate_dialog_first_launch_time", 0L) == 0L) {
            RatePreferences.getEditor(context).putLong("androidrate_dialog_first_launch_time", new Date().getTime()).apply();
        }
    };
    public final DialogInterface.OnDismissListener dismissListener = dialog -> {
        // The singleton may not have been created and no dialog may have been remembered, so both
        // are checked before the reference is cleared.
        AppRate rate = AppRate.singleton;
        if (rate != null && rate.dialogReference != null) {
            rate.dialogReference.clear();
        }
    };

    public RateDialogHolder(Context context, AppRate.DialogOptions dialogOptions, AppRate.StoreOptions storeOptions) {
        this.context = context;
        this.storeOptions = storeOptions;
    }

    private void stopPrompting() {
        RatePreferences.getEditor(context).putBoolean("androidrate_is_agree_show_dialog", false).apply();
    }

    // Store type 5 is Google Play: its app page, or the web page when no store app is installed.
    private void openStore() {
        String packageName = context.getPackageName();
        Uri uri = storeOptions.storeType == 5 ? Uri.parse("market://details?id=" + packageName)
                : Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
