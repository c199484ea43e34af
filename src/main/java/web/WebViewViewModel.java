package web;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * The web view screen's navigation arguments: the page to show ("webUrl") and an optional toolbar
 * title ("title").
 */
public final class WebViewViewModel implements NavArgs {
    public final String title;
    public final String url;

    public WebViewViewModel(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public static WebViewViewModel fromBundle(Bundle bundle) {
        bundle.setClassLoader(WebViewViewModel.class.getClassLoader());
        String url = bundle.getString("webUrl");
        if (url == null) {
            throw new IllegalArgumentException("Required argument \"webUrl\" is missing.");
        }
        return new WebViewViewModel(bundle.getString("title"), url);
    }
}
