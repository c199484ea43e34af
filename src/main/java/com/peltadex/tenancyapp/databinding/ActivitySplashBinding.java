/*
 * Inflates activity_splash and exposes its FrameLayout as the binding's root; the binding has no
 * other views.
 */
package com.peltadex.tenancyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.peltadex.tenancyapp.R;

/**
 * View binding of layout activity_splash.
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ActivitySplashBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot set to false, so the caller attaches the root
        // itself, for example through setContentView. The cast holds only while the layout's root
        // element is a FrameLayout.
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        return new ActivitySplashBinding((FrameLayout) root);
    }
}
