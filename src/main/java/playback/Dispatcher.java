package playback;

public final class Dispatcher {
    public final Player owner;

    public Dispatcher(Player owner) {
        this.owner = owner;
    }

    public final void refresh() {
        Player this_ = this.owner;
        // Fails with NullPointerException when owner is null.
        this_.getClass();
        // An inactive owner gets no message, so refresh does nothing.
        if (this_.active) {
            // 2 is the message code posted to the owner's controller
            this_.controller.sendEmptyMessage(2);
        }
    }
}
