package results;

import kotlin.Unit;

/** The result of a call that returns nothing (Kotlin's Unit). */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
