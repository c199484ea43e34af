package json.reflect;

import com.google.gson.internal.e_2;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
    public static final ReflectionAccessor INSTANCE;

    public abstract void makeAccessible(AccessibleObject zObject);

    static {
        ReflectionAccessor accessor;
        // The implementation is chosen once, at class load, by comparing e_2.a with 9.
        if (e_2.a < 9) {
            accessor = new LegacyAccessor();
        } else {
            accessor = new ModernAccessor();
        }
        INSTANCE = accessor;
    }
}
