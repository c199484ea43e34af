package callbacks;

/** Holds a pending task that can be cancelled. */
public interface CallbackHolder {
    void cancelTask();
}
