package app.net.client;

/**
 * Both fields are final and set once. Neither is checked for null.
 */
public final class FieldPair {
    public final HttpUrl first;
    public final Headers second;

    public FieldPair(HttpUrl field, Headers values) {
        this.first = field;
        this.second = values;
    }
}
