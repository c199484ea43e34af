/*
 * Reacts to values posted to the verify-email screen, with kind choosing one of four handlers.
 * Kinds 0 and 1 and the default end the busy state by hiding the progress bar and re-enabling the
 * submit button, and kind 0 and the default also show the service-unavailable toast. Kind 2
 * handles an accepted code: it shows the string resource it receives and then either hands the
 * entered code back to the caller or opens the next password screen, depending on the activity's
 * isAuthenticatedUser and navigateType fields.
 */
package app.forgotpassword3;

import V4.e_2;

import android.content.Intent;
import android.widget.ProgressBar;

import androidx.lifecycle.C_2;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.forgotpassword.ResponseValidateEmail;
import com.peltadex.tenancyapp.ui.addpassword.AddPasswordActivity;
import com.peltadex.tenancyapp.ui.resetpassword.ResetPasswordActivity;
import com.peltadex.tenancyapp.ui.verifyemail.VerifyEmailActivity;

import util.ViewUtils;

public final class VerifyEmailObserver implements C_2 {
    public final int kind;
    public final VerifyEmailActivity activity;

    public VerifyEmailObserver(VerifyEmailActivity verifyEmailActivity, int i) {
        this.kind = i;
        this.activity = verifyEmailActivity;
    }

    @Override // androidx.lifecycle.C_2
    public final void a(Object obj) {
        VerifyEmailActivity verifyEmailActivity = this.activity;
        // The value's type depends on kind: a ResponseValidateEmail for 0, a ProgressStatusModel
        // for 1, an Integer string resource id for 2 and a String for every other kind; a mismatch
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                ResponseValidateEmail it = (ResponseValidateEmail) obj;
                int i = VerifyEmailActivity.DEFAULT_INT;
                e_2.f(verifyEmailActivity, "this$0");
                // A null response is ignored, so the progress bar and button stay as they are
                // until another value arrives.
                if (it != null) {
                    ProgressBar progressBar = (ProgressBar) verifyEmailActivity.getBinding().progressBar;
                    ViewUtils.hideProgressBar(progressBar);
                    MaterialButton materialButton = (MaterialButton) verifyEmailActivity.getBinding().submitButton;
                    ViewUtils.enableButton(materialButton);
                    String string = verifyEmailActivity.getString(R.string.service_unavailable);
                    e_2.e(string, "getString(...)");
                    ViewUtils.showToast(verifyEmailActivity, string, true);
                    return;
                }
                return;
            case 1:
                ProgressStatusModel it2 = (ProgressStatusModel) obj;
                int i2 = VerifyEmailActivity.DEFAULT_INT;
                e_2.f(verifyEmailActivity, "this$0");
                // The status value it2 is never read, so a START status and a finished status
                // alike stop the progress display and re-enable the button.
                ProgressBar progressBar2 = (ProgressBar) verifyEmailActivity.getBinding().progressBar;
                ViewUtils.hideProgressBar(progressBar2);
                MaterialButton materialButton2 = (MaterialButton) verifyEmailActivity.getBinding().submitButton;
                ViewUtils.enableButton(materialButton2);
                return;
            case 2:
                int i3 = VerifyEmailActivity.DEFAULT_INT;
                e_2.f(verifyEmailActivity, "this$0");
                ((ProgressBar) verifyEmailActivity.getBinding().progressBar).setVisibility(8);
                // The posted value is a string resource id, shown as a toast before any
                // navigation; the submit button is not re-enabled on this path.
                String string2 = verifyEmailActivity.getString(((Integer) obj).intValue());
                e_2.e(string2, "getString(...)");
                ViewUtils.showToast(verifyEmailActivity, string2, true);
                // Unauthenticated users move on to a password screen chosen by navigateType;
                // authenticated users skip this block and return the code to the caller.
                if (!verifyEmailActivity.isAuthenticatedUser) {
                    Integer num = verifyEmailActivity.navigateType;
                    // A null navigateType takes the same path as 1 and opens AddPasswordActivity,
                    // 2 opens ResetPasswordActivity, and any other value starts nothing and leaves
                    // this activity open.
                    if (num != null) {
                        if (num != null && num.intValue() == 1) {
                            String str = verifyEmailActivity.email;
                            String valueOf = String.valueOf(((PinView) verifyEmailActivity.getBinding().pinView).getText());
                            String str2 = verifyEmailActivity.invitationCode;
                            // AddPasswordActivity receives the email, the entered code and the
                            // invitation code under the EXTRA_ keys; the email and invitation code
                            // are passed as they are, even when null.
                            Intent intent = new Intent(verifyEmailActivity, AddPasswordActivity.class);
                            intent.putExtra("EXTRA_EMAIL", str);
                            intent.putExtra("EXTRA_VERIFICATION_CODE", valueOf);
                            intent.putExtra("EXTRA_INVITATION_CODE", str2);
                            verifyEmailActivity.startActivity(intent);
                            return;
                        } else if (num != null && num.intValue() == 2) {
                            String str3 = verifyEmailActivity.email;
                            e_2.c(str3);
                            String valueOf2 = String.valueOf(((PinView) verifyEmailActivity.getBinding().pinView).getText());
                            // The reset path sends only the email and the code; no invitation code
                            // is passed.
                            Intent intent2 = new Intent(verifyEmailActivity, ResetPasswordActivity.class);
                            intent2.putExtra("EXTRA_EMAIL", str3);
                            intent2.putExtra("EXTRA_VERIFICATION_CODE", valueOf2);
                            verifyEmailActivity.startActivity(intent2);
                            return;
                        }
                    } else {
                        String str4 = verifyEmailActivity.email;
                        String valueOf3 = String.valueOf(((PinView) verifyEmailActivity.getBinding().pinView).getText());
                        String str5 = verifyEmailActivity.invitationCode;
                        Intent intent3 = new Intent(verifyEmailActivity, AddPasswordActivity.class);
                        intent3.putExtra("EXTRA_EMAIL", str4);
                        intent3.putExtra("EXTRA_VERIFICATION_CODE", valueOf3);
                        intent3.putExtra("EXTRA_INVITATION_CODE", str5);
                        verifyEmailActivity.startActivity(intent3);
                        return;
                    }
                    return;
                }
                // Hand the entered code back to the caller instead of navigating on.
                Intent intent4 = new Intent();
                intent4.putExtra("EMAIL_VERIFICATION_CODE", String.valueOf(((PinView) verifyEmailActivity.getBinding().pinView).getText()));
                // -1 is Activity.RESULT_OK, so the caller receives the code under
                // EMAIL_VERIFICATION_CODE and this screen closes.
                verifyEmailActivity.setResult(-1, intent4);
                verifyEmailActivity.finish();
                return;
            default:
                String it3 = (String) obj;
                int i4 = VerifyEmailActivity.DEFAULT_INT;
                e_2.f(verifyEmailActivity, "this$0");
                // The received message is not displayed; the user always sees the generic
                // service-unavailable string instead.
                e_2.f(it3, "message");
                String string3 = verifyEmailActivity.getString(R.string.service_unavailable);
                e_2.e(string3, "getString(...)");
                ViewUtils.showToast(verifyEmailActivity, string3, true);
                ProgressBar progressBar3 = (ProgressBar) verifyEmailActivity.getBinding().progressBar;
                ViewUtils.hideProgressBar(progressBar3);
                MaterialButton materialButton3 = (MaterialButton) verifyEmailActivity.getBinding().submitButton;
                ViewUtils.enableButton(materialButton3);
                return;
        }
    }
}
