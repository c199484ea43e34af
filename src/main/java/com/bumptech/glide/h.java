package com.bumptech.glide;

import android.content.Context;

/**
 * RequestManager under the optimiser's short name; hands on to the manager Glide keeps for the
 * context (an activity's is tied to its lifecycle).
 */
public final class h {
    public final RequestManager manager;

    public h(RequestManager manager) {
        this.manager = manager;
    }

    /** The manager of a host activity: Glide.with(context). */
    public h(b_2 glide, Object lifecycle, Object treeNode, Context context) {
        this(Glide.with(context));
    }

    /** as(resourceClass) */
    public <T> g_2 i(Class<T> resourceClass) {
        return new g_2(manager.as(resourceClass));
    }
}
