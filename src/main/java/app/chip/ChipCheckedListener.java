/*
 * Relays a chip's checked-state change first to the selection state model behind the chip's
 * internal listener, and then to the chip's own OnCheckedChangeListener if one is set.
 */
package app.chip;

import app.callback.ListenerWrapper;

import android.widget.CompoundButton;

import app.chips.ChipCheckListener;
import app.chips.ChipSelectionState;

import com.google.android.material.chip.Chip;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;
    public ChipCheckedListener(Chip chip){
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Chip chip = this.chip;
        ChipCheckListener checkChipListener = chip.t;
        if (checkChipListener != null) {
            // The internal listener is assumed to be a ListenerWrapper whose target is a
            // ChipSelectionState; anything else fails the cast.
            ChipSelectionState chipSelectionStateModel = (ChipSelectionState)((ListenerWrapper)checkChipListener).target;
            boolean changed = z? chipSelectionStateModel.checkChip(chip):chipSelectionStateModel.uncheckChip(chip, chipSelectionStateModel.updated);
            // The model's listener is notified only when checkChip or uncheckChip returns true.
            if (changed) {
                chipSelectionStateModel.notifyListener();
            }
        }
        OnCheckedChangeListener onCheckedChangeListener = chip.s;
        if(onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, z);
        }
    }
}
