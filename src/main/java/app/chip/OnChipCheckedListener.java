/*
 * Callback with one method taking a ChipGroup and an int.
 */
package app.chip;

import com.google.android.material.chip.ChipGroup;

public interface OnChipCheckedListener {
    void onChipChecked(ChipGroup chipGroup, int i);
}
