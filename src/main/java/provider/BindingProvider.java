package provider;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Two shapes the optimiser merged under one name, told apart by constructor: a list screen's view
 * binding (root, progress bar, recycler view) and ViewModelProvider (owner, factory; get).
 */
public final class BindingProvider {
    public Object root;
    public Object progressBar;
    public Object recyclerView;
    public ViewModelProvider provider;

    public BindingProvider(ConstraintLayout root, ProgressBar progressBar, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public BindingProvider(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        this.provider = new ViewModelProvider(owner, factory);
    }

    public ViewModel get(Class<? extends ViewModel> modelClass) {
        return provider.get(modelClass);
    }
}
