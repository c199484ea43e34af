package m0;

/**
 * A byte array read from front to back (media3's ParsableByteArray under a short name); a is the
 * data.
 */
public final class m_2 {
    public byte[] a;

    public m_2(int limit) {
        this.a = new byte[limit];
    }
}
