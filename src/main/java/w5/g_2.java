package w5;

/**
 * okio.Buffer (a final class) under the optimiser's name: holds the real buffer, with l mirroring
 * its size after every operation made through this class or the w5 sources and sinks.
 */
public final class g_2 {
    public final okio.Buffer buffer;
    public long l;

    public g_2() {
        this(new okio.Buffer());
    }

    public g_2(okio.Buffer buffer) {
        this.buffer = buffer;
        this.l = buffer.size();
    }

    /** Buffer.writeHexadecimalUnsignedLong. */
    public final g_2 R(long value) {
        this.buffer.writeHexadecimalUnsignedLong(value);
        this.l = this.buffer.size();
        return this;
    }
}
