package app.maintenance2;

/**
 * The request fragment's switch over a card's state: 1 for a card reopened for a change
 * (EDITING: continue), 2 for the open card (EXPANDED: start the next), 0 for the others.
 */
public final class StatusSwitchMap {
    public static final int[] $SwitchMap$maintenance$CardState = new int[CardState.values().length];

    static {
        $SwitchMap$maintenance$CardState[CardState.EDITING.ordinal()] = 1;
        $SwitchMap$maintenance$CardState[CardState.EXPANDED.ordinal()] = 2;
    }

    private StatusSwitchMap() {
    }
}
