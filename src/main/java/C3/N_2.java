package C3;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation.NavArgs;
import androidx.navigation.NavArgsLazy;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * Several library shapes the optimiser merged under one short name, told apart by constructor:
 * ViewModelProvider (owner, factory; y = get), NavArgsLazy (args class, bundle producer;
 * getValue), and the web view screen's view binding (root l, progress bar m, web view n).
 */
public final class N_2 {
    public ViewModelProvider provider;
    public NavArgsLazy<? extends NavArgs> navArgs;
    public Object l;
    public Object m;
    public Object n;

    /** ViewModelProvider.Companion */
    public static final Object o = ViewModelProvider.Companion;

    public N_2(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        this.provider = new ViewModelProvider(owner, factory);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public N_2(KClass navArgsClass, Function0<Bundle> argumentProducer) {
        this.navArgs = new NavArgsLazy(navArgsClass, argumentProducer);
    }

    public N_2(ConstraintLayout root, ProgressBar progressBar, WebView webView, int kind) {
        this.l = root;
        this.m = progressBar;
        this.n = webView;
    }

    public N_2(ConstraintLayout root, androidx.cardview.widget.CardView card, android.widget.TextView title) {
        this.l = root;
        this.m = card;
        this.n = title;
    }

    /** The binding of a tab's custom view (layout custom_tab): root l, card m, title n. */
    public static N_2 u(android.view.View view) {
        androidx.cardview.widget.CardView card = view.findViewById(com.peltadex.tenancyapp.R.id.tab_card);
        android.widget.TextView title = view.findViewById(com.peltadex.tenancyapp.R.id.tab_title);
        if (card == null || title == null) {
            int missingId = card == null ? com.peltadex.tenancyapp.R.id.tab_card : com.peltadex.tenancyapp.R.id.tab_title;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
        return new N_2((ConstraintLayout) view, card, title);
    }

    /** ViewModelProvider.get */
    public ViewModel y(Class<? extends ViewModel> modelClass) {
        return provider.get(modelClass);
    }

    /** NavArgsLazy.getValue */
    public Object getValue() {
        return navArgs.getValue();
    }
}
