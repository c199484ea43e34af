/*
 * getRandom adapts Kotlin's Random.Default to java.util.Random through asJavaRandom on each call;
 * the private constructor keeps platform the only instance.
 */
package app.random;

import java.util.Random;

import kotlin.random.PlatformRandomKt;

/**
 * kotlin.random.Random.Default: platform gives the platform's java.util.Random behind it.
 */
public final class DefaultRandom {
    public static final DefaultRandom platform = new DefaultRandom();

    private DefaultRandom() {
    }

    public Random getRandom() {
        return PlatformRandomKt.asJavaRandom(kotlin.random.Random.Default);
    }
}
