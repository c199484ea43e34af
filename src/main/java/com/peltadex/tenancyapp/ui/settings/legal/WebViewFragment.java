/*
 * Shows one web page. onCreateView inflates webview_layout, checks for its progress bar and
 * WebView, and shows the bar. It reads a title and a URL from WebViewViewModel. The WebView
 * settings and the LoadingWebViewClient, which gets this fragment, are applied before loadUrl, so
 * the first load already uses them.
 */
package com.peltadex.tenancyapp.ui.settings.legal;

import androidx.viewbinding.ViewBindings;
import app.base.BaseFragment;

import C3.N_2;

import app.attachment.LoadingWebViewClient;
import app.attachment.ProviderFunction;

import V4.e_2;
import V4.k_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltadex.tenancyapp.R;

import web.WebViewViewModel;

public final class WebViewFragment extends BaseFragment {
    /**
     * Built in onCreateView from the inflated root, the progress bar and the WebView, and never
     * cleared in this class.
     */
    public N_2 binding;

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        e_2.f(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.webview_layout, container, false);
        // i tracks the ID being checked, so the final throw names whichever of the two views is
        // missing.
        int i = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
        if (progressBar != null) {
            i = R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(inflate, R.id.webView);
            if (webView != null) {
                this.binding = new N_2((ConstraintLayout) inflate, progressBar, webView, 4);
                // 0 is View.VISIBLE, so the bar shows from the moment the view is created.
                progressBar.setVisibility(0);

                // WebViewViewModel is produced through a ProviderFunction tied to this fragment,
                // and both reads below go through getValue().
                N_2 vm$delegate = new N_2(k_2.a(WebViewViewModel.class), new ProviderFunction(this, 11));

                WebViewViewModel webViewViewModel = (WebViewViewModel) vm$delegate.getValue();

                String title = ((WebViewViewModel) vm$delegate.getValue()).title;
                // Null or empty titles are skipped, for example "" leaves the toolbar title
                // unchanged, while any other text replaces it.
                if (!(title == null || title.length() == 0)) {
                    BaseFragment.setToolbarTitle$default(this, title, false, null, null, 14);
                }

                N_2 webViewBinding = this.binding;
                if (webViewBinding == null) {
                    e_2.l("binding");
                    throw null;
                }

                WebSettings settings = ((WebView) webViewBinding.n).getSettings();
                // JavaScript, wide viewport and DOM storage are switched on before loadUrl so the
                // first page renders with them.
                settings.setJavaScriptEnabled(true);

                N_2 webViewBinding2 = this.binding;
                if (webViewBinding2 == null) {
                    e_2.l("binding");
                    throw null;
                }

                WebSettings settings2 = ((WebView) webViewBinding2.n).getSettings();
                settings2.setUseWideViewPort(true);

                N_2 webViewBinding3 = this.binding;
                if (webViewBinding3 == null) {
                    e_2.l("binding");
                    throw null;
                }

                WebSettings settings3 = ((WebView) webViewBinding3.n).getSettings();
                settings3.setDomStorageEnabled(true);

                N_2 webViewBinding4 = this.binding;
                if (webViewBinding4 == null) {
                    e_2.l("binding");
                    throw null;
                }

                // The client is set before loading so it sees the first page load, and it gets
                // this fragment.
                LoadingWebViewClient webViewClient = new LoadingWebViewClient(this);
                ((WebView) webViewBinding4.n).setWebViewClient(webViewClient);

                N_2 webViewBinding5 = this.binding;
                if (webViewBinding5 == null) {
                    e_2.l("binding");
                    throw null;
                }

                ((WebView) webViewBinding5.n).loadUrl(webViewViewModel.url);

                N_2 webViewBinding6 = this.binding;
                if (webViewBinding6 == null) {
                    e_2.l("binding");
                    throw null;
                }
                // The root is cast to ConstraintLayout to match the type that was stored when the
                // binding was built.
                ConstraintLayout root = (ConstraintLayout) webViewBinding6.l;
                e_2.e(root, "getRoot(...)");
                return root;

            }
        }
        // Reached only when the progress bar or the WebView cannot be found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

}
