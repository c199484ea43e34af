/*
 * Routes a click by kind: kind 0 closes a VerifyEmailActivity, and every other kind opens the
 * confirm dialog of a SettingsFragment, so one listener class serves both screens.
 */
package app.forgotpassword3;

import V4.e_2;

import android.view.View;

import com.peltadex.tenancyapp.ui.settings.SettingsFragment;
import com.peltadex.tenancyapp.ui.verifyemail.VerifyEmailActivity;

public final class FinishOrRefreshClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FinishOrRefreshClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The target is cast to the type its kind expects, so pairing kind 0 with anything but a
        // VerifyEmailActivity, or another kind with anything but a SettingsFragment, throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                VerifyEmailActivity this$0 = (VerifyEmailActivity) this.target;
                int i = VerifyEmailActivity.DEFAULT_INT;
                e_2.f(this$0, "this$0");
                this$0.finish();
                return;
            default:
                SettingsFragment this$02 = (SettingsFragment) this.target;
                e_2.f(this$02, "this$0");
                this$02.showConfirmDialog();
                return;
        }
    }
}
