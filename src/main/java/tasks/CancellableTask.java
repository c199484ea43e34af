package tasks;

/** A pending task that can be cancelled. */
public interface CancellableTask {
    void cancel();
}
