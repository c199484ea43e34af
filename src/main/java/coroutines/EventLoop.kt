package coroutines

import kotlin.collections.ArrayDeque as ArrayQueue

public abstract class EventLoop : EventLoopBase() {
    // Unconfined uses are counted in the upper 32 bits, all other uses in the lower bits.
    private var useCount = 0L
    private var shutdownRequested = false
    private var queue: ArrayQueue<DispatchedTask<*>>? = null

    /**
     * Adds a task to the queue of this event loop, creating the queue on first use.
     */
    public fun schedule(task: DispatchedTask<*>) {
        val queue = queue.let {
            it ?: ArrayQueue<DispatchedTask<*>>().also { queue = it }
        }
        queue.addLast(task)
    }

    public fun incrementUseCount(unconfined: Boolean) {
        // 4_294_967_296 is 2^32, so each unconfined use adds one to the upper 32 bits.
        useCount += if (unconfined) 4_294_967_296L else 1L
        if (!unconfined) shutdownRequested = true
    }

    public fun decrementUseCount(unconfined: Boolean) {
        useCount -= if (unconfined) 4_294_967_296L else 1L
        // Shutdown runs only once the count drops to zero, and only if a non-unconfined use was
        // ever registered.
        if (useCount > 0) return
        if (shutdownRequested) shutdown()
    }

    /**
     * True while at least one unconfined use is counted.
     */
    public fun isUnconfinedLoopActive(): Boolean = useCount >= 4_294_967_296L

    /**
     * Runs the next queued task; returns `false` when there is none.
     */
    public fun processNextTask(): Boolean {
        // The queue is created lazily, so this returns false until the first schedule.
        val queue = queue ?: return false
        val task = queue.removeFirstOrNull() ?: return false
        task.run()
        return true
    }

    public abstract val workerThread: Thread

    public abstract fun processNextEvent(): Long

    public abstract fun shutdown()
}
