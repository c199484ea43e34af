package V4;

/**
 * Marker type of the synthetic constructors that fill in default arguments (Kotlin's
 * DefaultConstructorMarker under a short name); callers always pass null.
 */
public final class c_2 {
    private c_2() {
    }
}
