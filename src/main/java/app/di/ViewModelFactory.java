package app.di;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import app.inject.Provider;

/**
 * Makes each screen's view model from the component's provider mapped to its class; a class
 * without a provider is refused.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    private final Map<?, ?> providers;

    public ViewModelFactory(Map<?, ?> providers) {
        this.providers = providers;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider provider = (Provider) providers.get(modelClass);
        if (provider == null) {
            throw new IllegalArgumentException("No view model provider for " + modelClass.getName());
        }
        return (T) provider.get();
    }
}
