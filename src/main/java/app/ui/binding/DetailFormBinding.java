/*
 * Connects etInput and etInputPassword to the usernameLiveData and passwordLiveData holders of a
 * LoginViewModel. R records which holder reported a change as a bit in dirtyFlags, and O says
 * whether any bit is pending. N takes and clears those bits under the instance lock, reads only
 * the holders whose bits are set, and passes their String values and the two InputChangeListener
 * fields to the text fields through b_2.
 */
package app.ui.binding;

import android.support.v4.media.session.b_2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.B_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import login.LoginViewModel;

public final class DetailFormBinding extends LoginActivityBinding {

    // View ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Listener that N hands to b_2.G for etInput when bit 8 is set; rightValue does the same for
     * etInputPassword.
     */
    public InputChangeListener leftValue;

    public InputChangeListener rightValue;

    /**
     * Pending-change bits: R sets 1 for the username holder and 2 for the password holder, and N
     * applies the listeners when 8 is set. The masks 13 and 14 also include bit 4. Guarded by the
     * instance lock.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131361904, 3);
        sViewsWithIds.put(2131362278, 4);
        sViewsWithIds.put(2131362790, 5);
        sViewsWithIds.put(2131362788, 6);
        sViewsWithIds.put(2131362744, 7);
        sViewsWithIds.put(2131362793, 8);
        sViewsWithIds.put(2131362750, 9);
        sViewsWithIds.put(2131362862, 10);
        sViewsWithIds.put(2131362357, 11);
        sViewsWithIds.put(2131362507, 12);
        sViewsWithIds.put(2131361961, 13);
        sViewsWithIds.put(2131361962, 14);
        sViewsWithIds.put(2131361964, 15);
        sViewsWithIds.put(2131361965, 16);
        sViewsWithIds.put(2131361963, 17);
        sViewsWithIds.put(2131362819, 18);
        sViewsWithIds.put(2131362219, 19);
        sViewsWithIds.put(2131362298, 20);
    }

    public DetailFormBinding(@NonNull View root, @Nullable ImageView ivShort, @Nullable CardView cuInput, @Nullable MaterialButton btPrimary, @Nullable ProgressBar pbEllipse, @Nullable TextInputEditText etInput, @Nullable TextInputEditText etInputPassword, @Nullable TextInputLayout tiInput, @Nullable TextInputLayout tiInputPassword, @Nullable TextView tvStatus) {
        super(root, ivShort, cuInput, btPrimary, pbEllipse, etInput, etInputPassword, tiInput, tiInputPassword, tvStatus);
    }

    @Override
    public final void N() {
        long dirtyFlags = 0L;

        // Copies and resets the bits under the lock, so a change flagged while the rest of N runs
        // stays in dirtyFlags for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String username = null;
        String password = null;

        LoginViewModel viewModel = this.viewModel;

        // 0xF is 15, which covers every bit tested below; when none is set, both holders stay
        // unread and username and password stay null.
        if ((dirtyFlags & 0xFL) != 0L) {
            // 13 is bits 1, 4 and 8. With a null viewModel, V receives a null holder and username
            // stays null, and that null is still written to etInput below.
            if ((dirtyFlags & 13L) != 0L) {
                B_2 usernameLiveData = viewModel != null ? viewModel.usernameLiveData : null;
                this.V(0, usernameLiveData);

                if (usernameLiveData != null) {
                    username = (String) usernameLiveData.d();
                }
            }

            if ((dirtyFlags & 14L) != 0L) {
                B_2 passwordLiveData = viewModel != null ? viewModel.passwordLiveData : null;
                this.V(1, passwordLiveData);

                if (passwordLiveData != null) {
                    password = (String) passwordLiveData.d();
                }
            }
        }

        if ((dirtyFlags & 13L) != 0L) {
            b_2.F(this.etInput, username);
        }

        // Worked case: dirtyFlags of 2 (only the password holder changed) fails both 2 & 13 and 2
        // & 8, so only the password branch runs and the listeners are not set again.
        if ((dirtyFlags & 8L) != 0L) {
            b_2.G(this.etInput, this.leftValue);
            b_2.G(this.etInputPassword, this.rightValue);
        }

        if ((dirtyFlags & 14L) != 0L) {
            b_2.F(this.etInputPassword, password);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * Maps slot 0 to bit 1 and slot 1 to bit 2, but only when fieldId is 0; any other fieldId or
     * slot returns false and marks nothing.
     */
    @Override
    public final boolean R(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                B_2 usernameLiveData = (B_2) object;
                if (fieldId != 0) return false;

                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;

            case 1:
                B_2 passwordLiveData = (B_2) object;
                if (fieldId != 0) return false;

                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;

        }
        return false;
    }
}
