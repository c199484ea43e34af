package app.tasks;

/**
 * Something a broadcast asks to refresh itself.
 */
public interface RefreshTask {
    void refresh();
}
