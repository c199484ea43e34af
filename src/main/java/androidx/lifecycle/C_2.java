package androidx.lifecycle;

/**
 * Observer under the optimiser's short name: a(value) is onChanged.
 */
public interface C_2 extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
