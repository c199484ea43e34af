package U4;

import kotlin.jvm.functions.Function1;

/**
 * kotlin.jvm.functions.Function1 under the optimiser's short name.
 */
public interface l_2 extends Function1<Object, Object> {
}
