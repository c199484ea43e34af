/*
 * Tracks selection state in one of two forms, chosen by the constructor used. The no-argument form
 * keeps a HashSet of checked chip ids and a HashMap store for a ChipGroup with single selection.
 * The int form keeps parallel arrays of counts, last states and change codes, one slot per index.
 * Methods cast the shared fields to the type of their form, so calling a method of one form on an
 * instance built as the other fails with ClassCastException.
 */
package app.chips;

import android.view.View;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import app.chip.ChipListener;
import app.chip.OnChipCheckedListener;
import app.compat.DelegatingHolder;
import app.attachment.AttachmentActionListener;

public final class ChipSelectionState {
    /**
     * HashSet of checked ids in the set form; boolean[] of the last reported states in the array
     * form.
     */
    public final Object selected;
    /**
     * HashMap from id to chip in the set form; long[] in the array form, where a value above 0
     * counts as set.
     */
    public final Object store;
    /**
     * In the set form, a holder whose target is the ChipGroup; in the array form, the int[] of
     * change codes that is returned to callers.
     */
    public Object changes;
    /**
     * In the set form getFirstCheckedId returns -1 unless this is true; in the array form
     * getChangedStates only works while it is true.
     */
    public boolean dirty;
    /**
     * While true, getChangedStates returns null.
     */
    public boolean updated;

    public ChipSelectionState() {
        store = new HashMap();
        selected = new HashSet();
    }

    /**
     * Does nothing without a holder or group listener. The listener is told only when its group's
     * state is dirty, and it receives the first checked id.
     */
    public void notifyListener() {
        DelegatingHolder holder = (DelegatingHolder) changes;
        if (holder != null) {
            new HashSet((HashSet) selected);
            Object target = holder.target;
            ChipGroup chipGroup = (ChipGroup) target;
            ChipListener chipListener = chipGroup.q;
            if (chipListener != null) {
                chipGroup.r.getCheckedChipIds((ChipGroup) target);
                AttachmentActionListener attachmentActionListener = (AttachmentActionListener) chipListener;
                ChipGroup chipGroup2 = (ChipGroup) attachmentActionListener.chipGroup;
                if (chipGroup2.r.dirty) {
                    ((OnChipCheckedListener) attachmentActionListener.listener).onChipChecked((ChipGroup) target, chipGroup2.getCheckedChipId());
                }
            }
        }
    }

    public ChipSelectionState(int i) {
        store = new long[i];
        selected = new boolean[i];
        changes = new int[i];
        Arrays.fill((long[]) store, 0L);
        Arrays.fill((boolean[]) selected, false);
    }

    public boolean checkChip(ConnectionSpecSet connectionSpecSet) {
        int id = connectionSpecSet.getId();
        // Checking an id that is already selected changes nothing and returns false.
        if (((HashSet) selected).contains(Integer.valueOf(id))) {
            return false;
        }
        // The chip under the first checked id is unchecked first, with no guard on the last chip,
        // so a new check replaces the old one.
        ConnectionSpecSet connectionSpecSet2 = (ConnectionSpecSet) ((HashMap) store).get(Integer.valueOf(getFirstCheckedId()));
        if (connectionSpecSet2 != null) {
            uncheckChip(connectionSpecSet2, false);
        }
        boolean zAdd = ((HashSet) selected).add(Integer.valueOf(id));
        if (!connectionSpecSet.isChecked()) {
            connectionSpecSet.setChecked(true);
        }
        return zAdd;
    }

    /**
     * Results follow the group's child order, not set order. Example: children with ids 7, 3, 9
     * and selected {9, 7} give [7, 9].
     */
    public ArrayList getCheckedChipIds(ChipGroup chipGroup) {
        HashSet hashSet = new HashSet((HashSet) selected);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < chipGroup.getChildCount(); i++) {
            View childAt = chipGroup.getChildAt(i);
            if ((childAt instanceof ConnectionSpecSet) && hashSet.contains(childAt.getId())) {
                arrayList.add(Integer.valueOf(childAt.getId()));
            }
        }
        return arrayList;
    }

    public int getFirstCheckedId() {
        if (!dirty || ((HashSet) selected).isEmpty()) {
            return -1;
        }
        // HashSet order is unspecified, so with several ids selected the one returned is
        // arbitrary.
        return ((Integer) ((HashSet) selected).iterator().next()).intValue();
    }

    public int[] getChangedStates() {
        synchronized (this) {
            // Example: store [2, 0] with selected [false, true] gives changes [1, 2], and selected
            // becomes [true, false]. The same array is overwritten on the next call.
            if (dirty && !updated) {
                for (int i = 0; i < ((long[]) store).length; i++) {
                    boolean checkedState = ((long[]) store)[i] > 0;
                    // 1: became set, 2: became cleared, 0: unchanged
                    if (checkedState != ((boolean[]) selected)[i]) {
                        ((int[]) changes)[i] = checkedState ? 1 : 2;
                    } else {
                        ((int[]) changes)[i] = 0;
                    }
                    ((boolean[]) selected)[i] = checkedState;
                }
                updated = true;
                dirty = false;
                return (int[]) changes;
            }
            return null;
        }
    }

    public boolean uncheckChip(ConnectionSpecSet connectionSpecSet, boolean z) {
        int id = connectionSpecSet.getId();
        if (!((HashSet) selected).contains(Integer.valueOf(id))) {
            return false;
        }
        // With z true the last checked chip cannot be cleared. Example: selected {4} and
        // uncheckChip(chip 4, true) re-checks it and returns false.
        if (z && ((HashSet) selected).size() == 1 && ((HashSet) selected).contains(Integer.valueOf(id))) {
            connectionSpecSet.setChecked(true);
            return false;
        }
        boolean zRemove = ((HashSet) selected).remove(Integer.valueOf(id));
        if (connectionSpecSet.isChecked()) {
            connectionSpecSet.setChecked(false);
        }
        return zRemove;
    }
}
