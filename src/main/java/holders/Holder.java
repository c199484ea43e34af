package holders;

/** A holder of one wrapped object. */
public interface Holder {
}
