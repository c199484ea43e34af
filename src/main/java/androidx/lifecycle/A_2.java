package androidx.lifecycle;

/**
 * A LiveData that a layout's two-way binding writes into (MutableLiveData under a short name);
 * the short members are those of B_2.
 */
public class A_2<T> extends B_2<T> {
    public A_2() {
        super();
    }

    public A_2(T value) {
        super(value);
    }
}
