package com.bumptech.glide;

import android.content.Context;

/**
 * Glide under the optimiser's short name: b(context) is Glide.get, p its request manager
 * retriever.
 */
public final class b_2 {
    public final Glide glide;
    public final e2.h p;

    private b_2(Glide glide) {
        this.glide = glide;
        this.p = new e2.h(glide.getRequestManagerRetriever());
    }

    /** Glide.get */
    public static b_2 b(Context context) {
        return new b_2(Glide.get(context));
    }
}
