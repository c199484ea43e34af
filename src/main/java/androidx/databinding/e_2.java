package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * ViewDataBinding under the optimiser's short names: the generated bindings implement N
 * (executeBindings), O (hasPendingBindings) and R (onFieldChange); i and mRoot are the root view;
 * P inflates a layout through DataBindingUtil, Q maps a layout's views, T requests a rebind, U sets
 * the lifecycle owner, V observes a LiveData.
 */
public abstract class e_2 extends ViewDataBinding {
    public final View i;
    public final View mRoot;

    protected e_2(View root, int localFieldCount) {
        super((Object) null, root, localFieldCount);
        this.i = root;
        this.mRoot = root;
    }

    public static ViewDataBinding P(LayoutInflater inflater, int layoutId) {
        return DataBindingUtil.inflate(inflater, layoutId, null, false);
    }

    /** Fills bindings with the tagged views and the views of viewsWithIds under root. */
    public static void Q(View root, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object[] mapped = mapBindings(null, root, bindings.length, null, viewsWithIds);
        System.arraycopy(mapped, 0, bindings, 0, bindings.length);
    }

    public abstract void N();

    public abstract boolean O();

    public abstract boolean R(int localFieldId, int fieldId, Object object);

    public final void T() {
        requestRebind();
    }

    public final void U(LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }

    public final boolean V(int localFieldId, LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }

    @Override
    protected final void executeBindings() {
        N();
    }

    @Override
    public final boolean hasPendingBindings() {
        return O();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return R(localFieldId, fieldId, object);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
