package app.resource;

/**
 * Glide's engine Initializable under the optimiser's name: prepareToDraw2 is its initialize,
 * which Glide calls on a background thread before the resource is shown.
 */
public interface Initializable extends com.bumptech.glide.load.engine.Initializable {
    void prepareToDraw2();

    @Override
    default void initialize() {
        prepareToDraw2();
    }
}
