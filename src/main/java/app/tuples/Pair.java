package app.tuples;

/**
 * Two values kept together (Kotlin's Pair, with its parts as fields).
 */
public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
