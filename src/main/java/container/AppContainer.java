package container;

import app.di.ViewModelFactory;

import com.peltadex.tenancyapp.common.PeltadexApplication;

/**
 * Static access to the app component's view-model factory (one accessor under several package
 * names).
 */
public final class AppContainer {
    private AppContainer() {
    }

    public static ViewModelFactory getViewModelFactory() {
        return PeltadexApplication.instance.getAppComponent().createViewModelFactory();
    }
}
