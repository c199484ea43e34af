package app.executor;

import B0.a_2;

/** ArchTaskExecutor's executors under the app's name; ioExecutor runs Room's queries. */
public final class TaskExecutors {
    public static final a_2 ioExecutor = new a_2();

    private TaskExecutors() {
    }
}
