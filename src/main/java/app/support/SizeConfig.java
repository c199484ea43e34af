package app.support;

/**
 * A size setting the component is started with.
 */
public final class SizeConfig {
    public final int size;

    public SizeConfig(int size) {
        this.size = size;
    }
}
