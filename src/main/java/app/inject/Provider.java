package app.inject;

/**
 * Supplies an object on demand; the component's providers and factories all take this form.
 */
public interface Provider {
    Object get();
}
