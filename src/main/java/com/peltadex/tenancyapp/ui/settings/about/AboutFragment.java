/*
 * Shows the about screen. onCreateView inflates root_layout and checks, in order, that five child
 * views exist: heading, banner, credits, a toolbar text and version. Only the root and the version
 * view go into the binding, and the version view has a fixed version text appended to it.
 * onViewCreated then sets the toolbar title to the about string, and onDestroyView clears the
 * binding.
 */
package com.peltadex.tenancyapp.ui.settings.about;

import androidx.viewbinding.ViewBindings;
import app.base.BaseFragment;

import app.ui.binding.RootLayoutBinding;

import V4.e_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.peltadex.tenancyapp.R;

public final class AboutFragment extends BaseFragment {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public RootLayoutBinding binding;

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        e_2.f(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.root_layout, container, false);
        // i always holds the ID currently being checked, so the single throw at the end names the
        // first view that is missing.
        int i = R.id.about_heading;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.about_heading);
        if (textView != null) {
            i = R.id.banner;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.banner);
            if (imageView != null) {
                i = R.id.credits;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.credits);
                if (textView2 != null) {
                    i = R.id.forgot_password_toolbar;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.forgot_password_toolbar);
                    if (textView3 != null) {
                        i = R.id.version;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.version);
                        if (textView4 != null) {
                            // The other three views are only checked for presence; nothing here
                            // keeps or changes them.
                            this.binding = new RootLayoutBinding((ConstraintLayout) inflate, textView4);
                            // append adds the text after whatever the layout's version view
                            // already shows.
                            textView4.append("3.0.1");

                            RootLayoutBinding rootLayoutBinding = this.binding;
                            e_2.c(rootLayoutBinding);
                            return rootLayoutBinding.root;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        e_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        String string = getString(R.string.about);
        e_2.e(string, "getString(...)");
        // The title depends on the view existing, so it is set after super.onViewCreated.
        setToolbarTitle$default(this, string, false, null, null, 14);
    }


}
