/*
 * Reads the installed package's version code and name from the package manager, or gives code 0
 * and an empty name when the package cannot be found.
 */
package rate;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

/**
 * The installed app's version, which the rate-app prompt records.
 */
public final class AppVersion {
    public final long versionCode;
    public final String versionName;

    private AppVersion(long versionCode, String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    public static AppVersion of(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // PackageInfoCompat gives the long version code, so there is one read path for every
            // platform level.
            return new AppVersion(PackageInfoCompat.getLongVersionCode(info), info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            return new AppVersion(0L, "");
        }
    }
}
