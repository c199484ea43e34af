package home;

/**
 * State of a request wizard card: EXPANDED while it is being filled in, COLLAPSED once it passed,
 * DISABLED before it is reached, EDITING when a passed card is opened again.
 */
public enum CardStatus {
    EXPANDED,
    COLLAPSED,
    DISABLED,
    EDITING
}
