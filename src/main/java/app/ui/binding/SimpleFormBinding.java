/*
 * Concrete form binding on FormBaseBinding whose change tracking stays idle. N clears mDirtyFlags
 * under the instance lock, O reports whether any bit is set, and R declines every notification by
 * returning false. The id-to-index table sViewsWithIds is filled once, when the class loads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SimpleFormBinding extends FormBaseBinding {

    // View ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits, read and written only while holding this instance's lock; no method
     * here sets one, so once N has run, O returns false.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131361904, 1);
        sViewsWithIds.put(2131362760, 2);
        sViewsWithIds.put(2131362748, 3);
        sViewsWithIds.put(2131362735, 4);
        sViewsWithIds.put(2131361960, 5);
        sViewsWithIds.put(2131362508, 6);
        sViewsWithIds.put(2131361961, 7);
        sViewsWithIds.put(2131361962, 8);
        sViewsWithIds.put(2131361964, 9);
        sViewsWithIds.put(2131361965, 10);
        sViewsWithIds.put(2131361963, 11);
        sViewsWithIds.put(2131362636, 12);
        sViewsWithIds.put(2131362758, 13);
    }

    public SimpleFormBinding(@NonNull View root, @NonNull MaterialButton baseButton,
                             @NonNull ProgressBar baseEllipse, @NonNull View baseInput,
                             @NonNull TextInputEditText inputBase,
                             @NonNull TextInputLayout tiBase) {
        super(root, baseButton, baseEllipse, baseInput, inputBase, tiBase);
    }

    @Override
    public final void N() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any local field, field id or object, so no notification marks this binding
     * dirty.
     */
    @Override
    public final boolean R(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
