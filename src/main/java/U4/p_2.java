package U4;

import kotlin.jvm.functions.Function2;

/**
 * kotlin.jvm.functions.Function2 under the optimiser's short name.
 */
public interface p_2 extends Function2<Object, Object, Object> {
}
