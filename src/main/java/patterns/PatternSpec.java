package patterns;

/** A regular expression to match input against. */
public final class PatternSpec {
    public final String pattern;

    public PatternSpec(String pattern) {
        this.pattern = pattern;
    }
}
