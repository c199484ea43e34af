/*
 * Clears the error state of one of the two password-reset input layouts as soon as the user types
 * into it, undoing the errors that ResetPasswordObserver switches on for field validation. The
 * kind given to the constructor picks the field: 0 means the primary layout and any other value
 * the secondary one. Only onTextChanged acts; the other two TextWatcher callbacks switch on the
 * kind with no cases and so do nothing.
 */
package app.resetpassword;

import app.jvm.internal.Intrinsics;

import app.ui.binding.ThumbnailsBinding;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.peltadex.tenancyapp.ui.resetpassword.ResetPasswordActivity;

public final class ErrorClearingWatcher implements TextWatcher {
    /**
     * Fixed at construction, so each field needs its own watcher instance.
     */
    public final int $kind;
    public final ResetPasswordActivity activity;

    public ErrorClearingWatcher(ResetPasswordActivity resetPasswordActivity, int i) {
        this.$kind = i;
        this.activity = resetPasswordActivity;
    }

    private final void afterPrimaryTextChanged(Editable editable) {}

    private final void afterSecondaryTextChanged(Editable editable) {}

    private final void beforePrimaryTextChanged(int i, int i2, int i3, CharSequence charSequence) {}

    private final void beforeSecondaryTextChanged(int i, int i2, int i3, CharSequence charSequence) {}

    @Override
    public void afterTextChanged(Editable editable) {
        switch (this.$kind) {
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.$kind) {
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Typing into a field clears its error.
        switch (this.$kind) {
            case 0: {
                ThumbnailsBinding binding = this.activity.binding;
                // checkNotNull throws if the activity's binding is not set, so the watcher must
                // only fire while the view binding exists.
                Intrinsics.checkNotNull(binding);
                ((TextInputLayout) binding.primaryInputLayout).setErrorEnabled(false);
                return;
            }
            default: {
                ThumbnailsBinding binding = this.activity.binding;
                Intrinsics.checkNotNull(binding);
                ((TextInputLayout) binding.secondaryInputLayout).setErrorEnabled(false);
                return;
            }
        }
    }
}
