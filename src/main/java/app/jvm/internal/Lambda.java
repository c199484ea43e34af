package app.jvm.internal;

/**
 * kotlin.jvm.internal.Lambda under another name: the base of the app's function objects, holding
 * their arity.
 */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
