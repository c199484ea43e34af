package com.bumptech.glide;

import android.widget.ImageView;

/**
 * RequestBuilder under the optimiser's short name: H is the model, J whether one was set, and the
 * options applied through a(…) are flagged in k; u(view) loads into the view.
 */
public final class g_2 extends h2.a_2 {
    private RequestBuilder<?> builder;
    public Object H;
    public boolean J;

    g_2(RequestBuilder<?> builder) {
        this.builder = builder;
    }

    /** apply(options) */
    public g_2 a(h2.d_2 options) {
        k |= options.k;
        builder = builder.apply(options.options);
        return this;
    }

    /** into(view) */
    public void u(ImageView view) {
        builder.load(J ? H : null).into(view);
    }
}
