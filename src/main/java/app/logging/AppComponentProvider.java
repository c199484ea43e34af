package app.logging;

import com.peltadex.tenancyapp.common.PeltadexApplication;

/**
 * The running application under the name the upload step reports its errors through.
 */
public final class AppComponentProvider {
    private AppComponentProvider() {
    }

    public static PeltadexApplication getInstance() {
        return PeltadexApplication.instance;
    }

    /** The same instance, under the name the Maintenance+ list steps read. */
    public static PeltadexApplication getApplication() {
        return PeltadexApplication.instance;
    }
}
