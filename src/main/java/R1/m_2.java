package R1;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * DiskCacheStrategy under the optimiser's short name: b is NONE.
 */
public final class m_2 {
    public static final m_2 b = new m_2(DiskCacheStrategy.NONE);
    public final DiskCacheStrategy strategy;

    private m_2(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
