/*
 * Chooses a ReflectionFactory once, when the class loads. It tries to create
 * kotlin.reflect.jvm.internal.ReflectionFactoryImpl by name and keeps the plain ReflectionFactory
 * when that class is missing, can't be instantiated, or isn't a ReflectionFactory.
 */
package app.jvm.internal;

public abstract class Reflection {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory factoryImpl = null;
        try {
            factoryImpl = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
            // Full reflection is not available; the plain factory is used instead.
        }
        // The factory is never null after this line, whichever path ran.
        factory = factoryImpl == null ? new ReflectionFactory() : factoryImpl;
    }

    /**
     * Returns a new KotlinClassReference for jClass whichever factory was chosen; the factory is
     * used only for its getClass() call.
     */
    public static KotlinClassReference createClassReference(Class jClass) {
        ReflectionFactory reflectionFactory = factory;
        reflectionFactory.getClass();
        return new KotlinClassReference(jClass);
    }
}
