package app.maintenance2;

/**
 * The state of a Maintenance+ request card: open for input (EXPANDED), reopened for a change
 * (EDITING), done (COLLAPSED) or not reached yet (DISABLED).
 */
public enum CardState {
    EXPANDED,
    EDITING,
    COLLAPSED,
    DISABLED
}
