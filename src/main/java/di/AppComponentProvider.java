package di;

import com.peltadex.tenancyapp.common.PeltadexApplication;

/**
 * Static access to the running application, which reports errors for the whole app.
 */
public final class AppComponentProvider {
    private AppComponentProvider() {
    }

    public static PeltadexApplication getAppComponent() {
        return PeltadexApplication.instance;
    }
}
