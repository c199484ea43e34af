package l2;

/**
 * Glide's Util under the optimiser's short name: a is its hexadecimal digit table.
 */
public final class l_2 {
    private l_2() {
    }

    public static final char[] a = "0123456789abcdef".toCharArray();
}
