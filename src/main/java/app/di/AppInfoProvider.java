package app.di;

import com.peltadex.tenancyapp.common.PeltadexApplication;

import app.core.AuthSession;

import app.inject.Provider;

import app.runtime.AppComponentProvider;

public final class AppInfoProvider implements Provider {
    @Override
    public final Object get() {
        PeltadexApplication instance = PeltadexApplication.instance;
        PeltadexApplication application = AppComponentProvider.getApplication();
        return new AuthSession(application);
    }
}
