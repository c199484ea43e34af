package json.reflect;

import java.lang.reflect.AccessibleObject;

/**
 * Gson's accessor for Java 8 and earlier: plain setAccessible.
 */
public final class LegacyAccessor extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
