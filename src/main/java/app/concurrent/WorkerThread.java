/*
 * Runs work on a thread in one of two modes, set by the constructor used. Kind 0 runs its Runnable
 * at priority 9 on Android, where higher numbers mean lower priority. It can apply a StrictMode
 * policy that kills the process on network access, and it logs and swallows any throwable. Kind 1
 * calls processNext on an ExecutorTask until it returns false.
 */
package app.concurrent;

import android.os.StrictMode;
import android.util.Log;

import app.decoder.ExecutorTask;

public final class WorkerThread extends Thread {
    /**
     * 0 from the Runnable constructor, 1 from the ExecutorTask constructor; any other value runs
     * the task loop.
     */
    public final int kind;
    public final Object target;

    public WorkerThread(InvoiceObserver invoiceObserver, Runnable runnable, String name) {
        super(runnable, name);
        this.kind = 0;
        target = invoiceObserver;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                android.os.Process.setThreadPriority(9);
                // With penaltyDeath, any network call on this thread ends the process instead of
                // only being reported.
                if (((InvoiceObserver) target).preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    super.run();
                    return;
                } catch (Throwable th) {
                    // Level 6 is Log.ERROR. The throwable is swallowed either way, so the thread
                    // ends quietly.
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", th);
                        return;
                    }
                    return;
                }
            default:
                final ExecutorTask executorTask = (ExecutorTask) target;
                executorTask.getClass();
                while (true) {
                    try {
                        // Each pass handles one unit of work; false ends the thread normally.
                        if (!executorTask.processNext()) {
                            return;
                        }
                    } catch (InterruptedException e) {
                        // An interrupt is not a normal way out: it becomes an unchecked exception
                        // that ends the thread.
                        throw new IllegalStateException(e);
                    }
                }
        }
    }

    public WorkerThread(ExecutorTask executorTask) {
        super("ExoPlayer:SimpleDecoder");
        this.kind = 1;
        target = executorTask;
    }
}
