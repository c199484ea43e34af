package app.inject;

/**
 * Wraps a provider so that it builds its object once and then hands out the same instance.
 */
public final class ProviderUtils {
    private ProviderUtils() {
    }

    public static Provider cached(Provider provider) {
        return new Provider() {
            private volatile Object instance;

            @Override
            public Object get() {
                Object result = instance;
                if (result == null) {
                    synchronized (this) {
                        result = instance;
                        if (result == null) {
                            result = provider.get();
                            instance = result;
                        }
                    }
                }
                return result;
            }
        };
    }
}
