/*
 * A Provider that builds a new AuthSession around the application returned by getInstance each
 * time get is called.
 */
package app.di;

import com.peltadex.tenancyapp.common.PeltadexApplication;

import app.core.AuthSession;

import app.inject.Provider;


public final class AppInfoProvider implements Provider {
    @Override
    public final Object get() {
        PeltadexApplication instance = PeltadexApplication.instance;
        PeltadexApplication application = PeltadexApplication.getInstance();
        return new AuthSession(application);
    }
}
