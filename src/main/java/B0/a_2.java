package B0;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

/** The IO thread executor of androidx.arch.core's ArchTaskExecutor under the optimiser's name. */
public final class a_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        ArchTaskExecutor.getIOThreadExecutor().execute(command);
    }
}
