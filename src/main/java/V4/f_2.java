package V4;

import kotlin.jvm.internal.Lambda;

/**
 * kotlin.jvm.internal.Lambda under the optimiser's short name: the base of the app's function
 * objects, holding their arity.
 */
public abstract class f_2 extends Lambda<Object> {
    public f_2(int arity) {
        super(arity);
    }
}
