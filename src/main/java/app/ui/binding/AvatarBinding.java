/*
 * Concrete avatar binding whose change tracking never keeps work pending. Its N override only
 * clears mDirtyFlags, O reports whether any bit is set, and R refuses every notification.
 * sViewsWithIds is filled once, when the class loads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.attachments.AttachmentActionListener;

public final class AvatarBinding extends AvatarBaseBinding {

    // View ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit set of pending changes, read and written under this instance's lock in N and O; no
     * method in this class sets a bit.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362257, 2);
        sViewsWithIds.put(2131362344, 3);
        sViewsWithIds.put(2131361953, 4);
        sViewsWithIds.put(2131362298, 5);
    }

    public AvatarBinding(@NonNull View root, @NonNull AttachmentActionListener baseLayout,
                         @NonNull ImageView ivBase) {
        super(root, baseLayout, ivBase);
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

    @Override
    public final boolean R(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
