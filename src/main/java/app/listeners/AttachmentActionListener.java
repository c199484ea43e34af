package app.listeners;

/**
 * Glide's connectivity listener of a request manager (RequestManagerConnectivityListener): owner is
 * the request manager whose lock guards the restart, delegate its request tracker.
 */
public final class AttachmentActionListener {
    public final Object owner;
    public final Object delegate;

    public AttachmentActionListener(Object owner, Object delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }
}
