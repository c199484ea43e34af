package app.platform;

import okhttp3.internal.platform.Platform;

/**
 * The optimiser's left-over of okhttp's platform start-up: initialize makes sure the Platform
 * companion has chosen the running platform.
 */
public final class AppComponentProvider {
    private AppComponentProvider() {
    }

    public static void initialize() {
        Platform.Companion.get();
    }
}
