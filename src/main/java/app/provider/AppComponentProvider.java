package app.provider;

import com.peltadex.tenancyapp.common.PeltadexApplication;

/**
 * Static access to the running application, which holds the app component.
 */
public final class AppComponentProvider {
    private AppComponentProvider() {
    }

    public static PeltadexApplication provide() {
        return PeltadexApplication.instance;
    }
}
