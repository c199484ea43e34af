/*
 * Keeps a ChipGroup's selection state model in step with the chips added to or removed from it,
 * then passes every hierarchy event on to an optional delegate listener. On add, a chip gets an id
 * if it lacks one, is stored by id, and is recorded as selected when already checked. It then gets
 * an internal check listener wrapping the model, and removal undoes these steps.
 */
package app.chip;

import app.view.ViewIdGenerator;
import app.view.ViewStateStore;

import app.callback.ListenerWrapper;

import android.view.View;
import android.view.ViewGroup;

import app.chips.ChipSelectionState;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final ChipGroup chipGroup;
    public ViewGroup.OnHierarchyChangeListener delegateListener;
    public ChipGroupHierarchyListener(ChipGroup chipGroup){
        this.chipGroup = chipGroup;
    }

    @Override
    public final void onChildViewAdded(View view, View view2) {
        ChipGroup chipGroup = this.chipGroup;
        // Only direct Chip children of this group are tracked; other views just reach the
        // delegate.
        if (view == chipGroup && (view2 instanceof Chip)) {
            int id = view2.getId();
            ChipSelectionState stateModel = chipGroup.r;
            // The model keys chips by id, so a chip with no id (-1) is given a generated one
            // before it is stored; otherwise such chips would all share the key -1.
            if (id == -1) {
                WeakHashMap weakHashMap = ViewStateStore.viewMap;
                view2.setId(ViewIdGenerator.generateViewId());
            }
            Chip chip = (Chip) view2;
            ((HashMap) stateModel.store).put(chip.getId(), chip);
            // A chip that arrives already checked is registered with the model directly, before
            // its internal listener is installed.
            if (chip.isChecked()) {
                stateModel.checkChip(chip);
            }
            chip.setInternalOnCheckedChangeListener(new ListenerWrapper(stateModel, 3));
        }
        ViewGroup.OnHierarchyChangeListener listener = this.delegateListener;
        if (listener != null) {
            listener.onChildViewAdded(view, view2);
        }
    }

    @Override
    public final void onChildViewRemoved(View view, View view2) {
        ChipGroup chipGroup = this.chipGroup;
        if (view == chipGroup && (view2 instanceof Chip)) {
            ChipSelectionState stateModel = chipGroup.r;
            Chip chip = (Chip) view2;
            stateModel.getClass();
            // The listener is cleared first, so the removed chip no longer reports check changes
            // to this group's model.
            chip.setInternalOnCheckedChangeListener(null);
            ((HashMap) stateModel.store).remove(Integer.valueOf(chip.getId()));
            ((HashSet) stateModel.selected).remove(chip.getId());
        }
        ViewGroup.OnHierarchyChangeListener listener = this.delegateListener;
        if (listener != null) {
            listener.onChildViewRemoved(view, view2);
        }
    }
}
