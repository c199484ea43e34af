package app.event;

/**
 * Receives the events of the Maintenance+ request screen.
 */
public interface RequestEventHandler {
    void handle(RequestEvent event);
}
