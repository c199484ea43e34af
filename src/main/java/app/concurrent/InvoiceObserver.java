package app.concurrent;

import java.util.concurrent.ThreadFactory;

/**
 * Glide's GlideExecutor.DefaultThreadFactory (private in the library) under the optimiser's name:
 * threads named "glide-NAME-thread-N", run as WorkerThread kind 0, which applies the
 * network-operation ban when preventNetworkOperations is set.
 */
public final class InvoiceObserver implements ThreadFactory {
    public final String name;
    public final boolean preventNetworkOperations;
    public int threadNum;

    public InvoiceObserver(String name, boolean preventNetworkOperations) {
        this.name = name;
        this.preventNetworkOperations = preventNetworkOperations;
    }

    @Override
    public synchronized Thread newThread(Runnable runnable) {
        WorkerThread thread = new WorkerThread(this, runnable, "glide-" + this.name + "-thread-" + this.threadNum);
        this.threadNum++;
        return thread;
    }
}
