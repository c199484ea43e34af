/*
 * Carries a state number, a kind and a target object for two separate uses. b treats target as a
 * SideSheetBehavior and applies state to it, either at once or posted to the sheet's view, and
 * returns true on every path that does not throw; invoke passes state to a listener, choosing the
 * call by kind. The constructor takes state first and target last, unlike the field order.
 */
package app.sheet;

import E.n;

import O.K_2;
import O.a0_2;

import P.x_2;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.sidesheet.SideSheetBehavior;

import j0.C_2;
import j0.I_2;
import j0.v_2;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

import m0.g_2;

import playback.V;

public final class SheetStateSetter implements x_2, g_2 {
    public final int kind;
    public final Object target;
    public final int state;

    public SheetStateSetter(int state, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    @Override // P.x_2
    public final boolean b(View view) {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
        sideSheetBehavior.getClass();
        int newState = this.state;
        // States 1 and 2 are rejected with IllegalArgumentException, whose message names them
        // DRAGGING and SETTLING; kind is not read here.
        if (newState == 1 || newState == 2) {
            throw new IllegalArgumentException(com.google.android.gms.measurement.internal.a_2.g(new StringBuilder("STATE_"), newState == 1 ? "DRAGGING" : "SETTLING", " should not be set externally."));
        }
        Reference viewReference = sideSheetBehavior.o;
        // With no sheet view yet, the state is handed straight to s and nothing is posted.
        if (viewReference == null || viewReference.get() == null) {
            sideSheetBehavior.s(newState);
        } else {
            View sheetView = (View) sideSheetBehavior.o.get();
            n settleTask = new n(newState, 1, sideSheetBehavior);
            ViewParent parent = sheetView.getParent();
            // While the parent is still laying out, post the change instead of running it now.
            if (parent != null && parent.isLayoutRequested()) {
                WeakHashMap weakHashMap = a0_2.a;
                if (K_2.b(sheetView)) {
                    sheetView.post(settleTask);
                    return true;
                }
            }
            settleTask.run();
        }
        return true;
    }

    @Override // m0.g_2
    public final void invoke(Object listenerObject) {
        int value = this.state;
        int kind = this.kind;
        C_2 listener = (C_2) listenerObject;
        Object source = this.target;
        switch (kind) {
            // Kind 1 passes only the value to b; any other kind also passes target, which must
            // then be a v_2.
            case 1:
                I_2 snapshot = ((V) source).a;
                listener.b(value);
                return;
            default:
                listener.A((v_2) source, value);
                return;
        }
    }
}
