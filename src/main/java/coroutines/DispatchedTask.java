package coroutines;

/**
 * A task an event loop queues and runs (kotlinx.coroutines.DispatchedTask, internal to kotlinx-coroutines).
 */
public abstract class DispatchedTask<T> implements Runnable {
}
