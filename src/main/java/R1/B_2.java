package R1;

import com.bumptech.glide.load.engine.Resource;

/**
 * A decoded resource (Glide's Resource under a short name); d releases it (recycle).
 */
public interface B_2 extends Resource<Object> {
    default void d() {
        recycle();
    }
}
