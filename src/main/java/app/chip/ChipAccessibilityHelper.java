/*
 * Exposes a chip's body and, when the checks below pass, its close icon to accessibility services
 * as separate virtual views. addVisibleVirtualViews decides which ids exist, and
 * populateNodeForVirtualView then fills the node for each id. Id 1 gets a description, bounds, a
 * click action and the enabled state, while any other id gets an empty description and the Chip.H
 * bounds.
 */
package app.chip;

import app.accessibility.AccessibilityActionCompat;
import app.accessibility.AccessibilityNodeInfoCompat;

import app.touch.TouchHelper;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends TouchHelper {
    public final Chip chip;

    /**
     * The second chip is handed to TouchHelper as its host view, while the first is the one whose
     * drawable, text and bounds are read.
     */
    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }

    @Override // app.touch.TouchHelper
    public final void addVisibleVirtualViews(ArrayList arrayList) {
        // 0 is the chip body, 1 the close icon
        arrayList.add(0);
        Rect rect = Chip.H;
        Chip chip = this.chip;
        ChipDrawable chipDrawable = chip.o;
        // Id 1 is listed only when all three checks pass; otherwise only the body id 0 is exposed.
        if (chip.c() && (chipDrawable != null && chipDrawable.closeIconVisible) && chip.r != null) {
            arrayList.add(1);
        }
    }

    @Override // app.touch.TouchHelper
    public final void populateNodeForVirtualView(int i, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        AccessibilityNodeInfo accessibilityNodeInfo = accessibilityNodeInfoCompat.info;
        if (i == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                if (TextUtils.isEmpty(text)) {
                    text = "";
                }
                accessibilityNodeInfo.setContentDescription(chip.getContext().getString(2132018498, text).trim());
            }
            accessibilityNodeInfo.setBoundsInParent(Chip.a(chip));
            accessibilityNodeInfoCompat.addAction(AccessibilityActionCompat.ACTION_CLICK);
            accessibilityNodeInfo.setEnabled(chip.isEnabled());
            return;
        }
        accessibilityNodeInfo.setContentDescription("");
        accessibilityNodeInfo.setBoundsInParent(Chip.H);
    }
}
