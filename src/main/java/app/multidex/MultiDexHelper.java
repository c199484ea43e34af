package app.multidex;

import android.content.Context;

import androidx.multidex.MultiDex;

import java.io.File;

/**
 * MultiDex installation: a VM that loads several dex files itself (ART, or any VM of version 2.1
 * and up) needs none; otherwise androidx's MultiDex installs the secondary dex files.
 */
public final class MultiDexHelper {
    public static final boolean vmMultidexCapable = isVmMultidexCapable(System.getProperty("java.vm.version"));

    private MultiDexHelper() {
    }

    static boolean isVmMultidexCapable(String versionString) {
        if (versionString == null) {
            return false;
        }
        String[] parts = versionString.split("\\.");
        try {
            int major = Integer.parseInt(parts[0].replaceAll("[^0-9].*$", ""));
            int minor = parts.length > 1 ? Integer.parseInt(parts[1].replaceAll("[^0-9].*$", "")) : 0;
            return major > 2 || (major == 2 && minor >= 1);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static void doInstallation(Context context, File sourceApk, File dataDir) {
        MultiDex.install(context);
    }
}
