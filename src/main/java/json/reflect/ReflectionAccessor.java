package json.reflect;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
    public static final ReflectionAccessor INSTANCE;

    public abstract void makeAccessible(AccessibleObject zObject);

    static {
        ReflectionAccessor accessor;
        // The implementation is chosen once, at class load, by comparing the Java version with 9.
        if (JavaVersion.getMajorJavaVersion() < 9) {
            accessor = new LegacyAccessor();
        } else {
            accessor = new ModernAccessor();
        }
        INSTANCE = accessor;
    }
}
