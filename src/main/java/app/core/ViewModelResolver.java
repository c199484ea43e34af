package app.core;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * androidx.lifecycle.ViewModelProvider under another name; DEFAULTS is the empty set of creation
 * extras a provider starts from.
 */
public class ViewModelResolver extends ViewModelProvider {
    public static final Object DEFAULTS = CreationExtras.Empty.INSTANCE;

    public ViewModelResolver(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }
}
