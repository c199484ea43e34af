package core;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavArgs;
import androidx.navigation.NavArgsLazy;

import com.google.android.material.button.MaterialButton;
import com.peltadex.tenancyapp.common.RockEditText;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Two library shapes the optimiser merged under one name, told apart by constructor:
 * ViewModelProvider (owner, factory; get) and NavArgsLazy (args class, bundle producer; getValue);
 * a third constructor holds the views of the onboarding home screen.
 */
public final class ProviderHolder {
    /** ViewModelProvider's companion, which the callers read before building a provider. */
    public static final Object SHARED = ViewModelProvider.Companion;

    public ViewModelProvider provider;
    public NavArgsLazy<? extends NavArgs> navArgs;
    /** activity_onboarding_home's binding: the root, then the continue button, progress bar and e-mail field. */
    public Object root;
    public Object first;
    public Object second;
    public Object third;

    public ProviderHolder(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        this.provider = new ViewModelProvider(owner, factory);
    }

    public ProviderHolder(ConstraintLayout root, MaterialButton continueButton, ProgressBar progressBar,
                          RockEditText emailInput, int kind) {
        this.root = root;
        this.first = continueButton;
        this.second = progressBar;
        this.third = emailInput;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public ProviderHolder(KClass navArgsClass, Function0<Bundle> argumentProducer) {
        this.navArgs = new NavArgsLazy(navArgsClass, argumentProducer);
    }

    /** ViewModelProvider.get */
    public ViewModel get(Class<? extends ViewModel> modelClass) {
        return provider.get(modelClass);
    }

    /** NavArgsLazy.getValue */
    public Object getValue() {
        return navArgs.getValue();
    }
}
