package androidx.lifecycle;

/**
 * MutableLiveData under the optimiser's short name; each short method hands on to the real one.
 */
public class B_2<T> extends MutableLiveData<T> {
    public B_2() {
        super();
    }

    public B_2(T value) {
        super(value);
    }

    /** observe */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** setValue */
    public void i(T value) {
        setValue(value);
    }

    /** setValue, under the names the request cards use */
    public void h(T value) {
        setValue(value);
    }

    public void setState(T value) {
        setValue(value);
    }

    /** getValue */
    public T d() {
        return getValue();
    }
}
