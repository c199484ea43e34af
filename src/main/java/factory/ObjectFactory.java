package factory;

/** Builds an object on demand. */
public interface ObjectFactory {
    Object create();
}
