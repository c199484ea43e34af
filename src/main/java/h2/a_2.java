package h2;

/**
 * BaseRequestOptions under the optimiser's short name: k holds the flags of the options set.
 */
public abstract class a_2 {
    public int k;

    /** isSet(fields, flag) */
    public static boolean g(int fields, int flag) {
        return (fields & flag) != 0;
    }
}
