package json.reflect;

import java.lang.reflect.AccessibleObject;

import com.google.gson.internal.reflect.ReflectionHelper;

/**
 * Gson's accessor for Java 9 and later: hands on to Gson's ReflectionHelper, which throws a
 * JsonIOException naming the member when the module system refuses access.
 */
public final class ModernAccessor extends ReflectionAccessor {
    @Override
    public void makeAccessible(AccessibleObject accessibleObject) {
        ReflectionHelper.makeAccessible(accessibleObject);
    }
}
