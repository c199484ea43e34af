/*
 * Holds the application instance and the base URL that ServiceFactory reads when it builds the
 * network client and preferences.
 */
package app.di;

import com.peltadex.tenancyapp.common.PeltadexApplication;

public final class AppConfig {
    public final PeltadexApplication application;
    public final String baseUrl;

    public AppConfig(PeltadexApplication app, String str) {
        V4.e_2.f(app, "app");

        this.application = app;
        this.baseUrl = str;
    }
}
