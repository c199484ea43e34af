package h2;

import com.bumptech.glide.request.RequestOptions;

/**
 * RequestOptions under the optimiser's short name: d(strategy) sets the disk cache strategy (flag
 * 4), o(skip) skips the memory cache (flag 256); y and z are its auto-clone and locked marks; C the
 * shared skip-memory-cache options.
 */
public final class d_2 extends a_2 {
    public static d_2 C;
    public RequestOptions options = new RequestOptions();
    public boolean y;
    public boolean z;

    /** diskCacheStrategy */
    public d_2 d(R1.m_2 strategy) {
        options = options.diskCacheStrategy(strategy.strategy);
        k |= 4;
        return this;
    }

    /** skipMemoryCache */
    public d_2 o(boolean skip) {
        options = options.skipMemoryCache(skip);
        k |= 256;
        return this;
    }
}
