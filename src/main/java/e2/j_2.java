package e2;

/**
 * The request-manager holder of a fragment manager (SupportRequestManagerFragment) under the
 * optimiser's short name: o is its request manager, k and l its lifecycle and tree node.
 */
public final class j_2 {
    public com.bumptech.glide.h o;
    public final Object k = new Object();
    public final Object l = new Object();
}
