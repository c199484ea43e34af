/*
 * Value object wrapping a non-null name; equality and hash code depend only on that name, so
 * instances with equal names act as the same map key.
 */
package app.encoding;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Encoding)) return false;
        String otherName = ((Encoding) o).name;
        return this.name.equals(otherName);
    }

    @Override
    public final int hashCode() {
        // XOR with a fixed constant still gives equal names equal hashes.
        return this.name.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return com.google.android.gms.measurement.internal.a_2.g(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
