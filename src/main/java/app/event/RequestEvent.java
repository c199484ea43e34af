package app.event;

/**
 * An event of the Maintenance+ request screen, handed to a RequestEventHandler.
 */
public class RequestEvent {
}
