package I4;

import kotlin.Unit;

/**
 * kotlin.Unit under the optimiser's short name: a is Unit.INSTANCE.
 */
public final class i_2 {
    public static final Unit a = Unit.INSTANCE;

    private i_2() {
    }
}
