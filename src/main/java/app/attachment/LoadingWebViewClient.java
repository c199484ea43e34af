/*
 * Drives a progress bar from WebView page events in one of two modes set by the constructor. The
 * no-argument constructor sets kind 0 and leaves target for the caller to set to a ProgressBar. In
 * that mode the bar is shown on page start and hidden on page finish, and on the older error
 * callback the WebView itself is hidden and destroyed. The WebViewFragment constructor sets kind
 * 1: the fragment's progress bar is hidden on page finish or on a resource error, and each URL
 * navigation is loaded into the same WebView.
 */
package app.attachment;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import C3.N_2;
import util.ViewUtils;
import com.peltadex.tenancyapp.ui.settings.legal.WebViewFragment;

public final class LoadingWebViewClient extends WebViewClient {
    /**
     * Not final, unlike kind. For kind 0 it must be assigned a ProgressBar before the first page
     * event, or the cast and call fail on null.
     */
    public Object target;
    public final int kind;

    public LoadingWebViewClient() {
        this.kind = 0;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        switch (this.kind) {
            case 0:
                V4.e_2.f(webView, "view");
                V4.e_2.f(url, "url");
                super.onPageFinished(webView, url);
                ((ProgressBar) this.target).setVisibility(8);
                return;
            default:
                WebViewFragment webViewFragment = (WebViewFragment) this.target;
                // For kind 1 the fragment's binding must already be set, and its field m is cast
                // to the progress bar; a null binding ends in throw null.
                N_2 viewModelProvider = webViewFragment.binding;
                if (viewModelProvider != null) {
                    ProgressBar progressBar = (ProgressBar) viewModelProvider.m;
                    V4.e_2.e(progressBar, "progressBarWebView");
                    ViewUtils.hide(progressBar);
                    return;
                }
                V4.e_2.l("binding");
                throw null;
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        switch (this.kind) {
            case 0:
                V4.e_2.f(webView, "view");
                V4.e_2.f(url, "url");
                super.onPageStarted(webView, url, bitmap);
                ((ProgressBar) this.target).setVisibility(0);
                return;
            default:
                super.onPageStarted(webView, url, bitmap);
                return;
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        switch (this.kind) {
            case 0:
                V4.e_2.f(webView, "view");
                V4.e_2.f(description, "description");
                V4.e_2.f(failingUrl, "failingUrl");
                webView.setVisibility(8);
                // Once destroyed, the WebView cannot be used again, so in kind 0 a failed load
                // leaves nothing visible in its place.
                webView.destroy();
                return;
            default:
                super.onReceivedError(webView, errorCode, description, failingUrl);
                return;
        }
    }

    public LoadingWebViewClient(WebViewFragment webViewFragment) {
        this.kind = 1;
        this.target = webViewFragment;
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (this.kind) {
            case 1:
                WebViewFragment webViewFragment = (WebViewFragment) this.target;
                N_2 viewModelProvider = webViewFragment.binding;
                if (viewModelProvider != null) {
                    ProgressBar progressBar = (ProgressBar) viewModelProvider.m;
                    V4.e_2.e(progressBar, "progressBarWebView");
                    ViewUtils.hide(progressBar);
                    return;
                }
                V4.e_2.l("binding");
                throw null;
            default:
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                return;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        switch (this.kind) {
            case 1:
                // Returning true tells WebView that the app handled the navigation, and loading
                // the URL into the same view keeps the link inside it instead of handing it to
                // another app. A null view still returns true, so nothing loads.
                if (webView != null) {
                    V4.e_2.c(url);
                    webView.loadUrl(url);
                }
                return true;
            default:
                return super.shouldOverrideUrlLoading(webView, url);
        }
    }
}
