/*
 * Observes compose-screen data with androidx.lifecycle.Observer, and the integer given at
 * construction decides which kind of value onChanged expects. Kind 0 takes a contact: it shows the
 * contact's name and stores the contact on the view model. Kind 1 takes a send Result: on success
 * it shows a message and leaves the screen. Any other kind takes a progress status and uses its
 * tag to choose one of two progress bars to show or hide.
 */
package app.messages.compose;

import app.core.MultiValueHolder;
import app.core.Result;
import app.core.SuccessResult;
import app.ui.binding.MessageComposeBinding;
import util.ViewUtils;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.peltadex.tenancyapp.data.model.ContactModel;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;
import com.peltadex.tenancyapp.ui.messages.compose.MessageComposeFragment;
import com.peltadex.tenancyapp.ui.messages.compose.MessageComposeViewModel;

import java.util.Objects;

public final class ComposeObserver implements Observer {
    public final int kind;
    public final MessageComposeFragment fragment;

    public ComposeObserver(MessageComposeFragment messageComposeFragment, int i) {
        this.kind = i;
        this.fragment = messageComposeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        MessageComposeFragment messageComposeFragment = this.fragment;
        // Set to 1 for START and to 2 for any other status, then used to pick between showing and
        // hiding the bar.
        int statusCase = 0;
        switch (i) {
            case 0:
                ContactModel contactModel = (ContactModel) obj;
                MessageComposeBinding messageComposeBinding = messageComposeFragment.binding;
                // A null contact sets the label to null, but the label is still made visible and
                // null is still stored on the view model.
                String name = contactModel != null ? contactModel.getName() : null;
                messageComposeBinding.contactName.setText(name);
                MessageComposeBinding messageComposeBinding2 = messageComposeFragment.binding;
                messageComposeBinding2.contactName.setVisibility(0);
                MessageComposeViewModel messageComposeViewModel = messageComposeFragment.messageComposeVM;
                messageComposeViewModel.contact = contactModel;
                return;
            case 1:
                Result result = (Result) obj;
                // Results that are not a SuccessResult are ignored here, so the screen stays open
                // and nothing is shown.
                if (result instanceof SuccessResult) {
                    MultiValueHolder data = ((SuccessResult) result).data;
                    Context context = messageComposeFragment.getContext();
                    if (context != null) {
                        // The success payload is cast to Integer and used as a string resource id,
                        // so any other payload type throws ClassCastException. If the fragment has
                        // no context, the message is skipped but navigateUp still runs.
                        ViewUtils.showMessage(context, messageComposeFragment.getString(((Integer) data.data).intValue()), true);
                    }
                    android.support.v4.media.session.b_2.m(messageComposeFragment).navigateUp();
                    return;
                }
                return;
            default:
                ProgressStatusModel progressStatusModel = (ProgressStatusModel) obj;
                // The "Sub" tag drives the content-loading bar. Only START shows it; every other
                // status, including any failure status, hides it.
                if (Objects.equals(progressStatusModel.getTag(), "Sub")) {
                    switch (progressStatusModel.getProgressStatus()) {
                        case START:
                            statusCase = 1;
                            break;
                        default:
                            statusCase = 2;
                            break;
                    }
                    if (statusCase == 1) {
                        MessageComposeBinding messageComposeBinding3 = messageComposeFragment.binding;
                        ProgressBar progressBar = messageComposeBinding3.pbComposeContentLoading;
                        ViewUtils.show(progressBar);
                        return;
                    }
                    MessageComposeBinding messageComposeBinding4 = messageComposeFragment.binding;
                    ProgressBar progressBar2 = messageComposeBinding4.pbComposeContentLoading;
                    ViewUtils.hide(progressBar2);
                    return;
                } else if (Objects.equals(progressStatusModel.getTag(), "Main")) {
                    switch (progressStatusModel.getProgressStatus()) {
                        case START:
                            statusCase = 1;
                            break;
                        default:
                            statusCase = 2;
                            break;
                    }
                    if (statusCase == 1) {
                        MessageComposeBinding messageComposeBinding5 = messageComposeFragment.binding;
                        ProgressBar progressBar3 = messageComposeBinding5.pgComposeSend;
                        ViewUtils.show(progressBar3);
                        return;
                    }
                    MessageComposeBinding messageComposeBinding6 = messageComposeFragment.binding;
                    ProgressBar progressBar4 = messageComposeBinding6.pgComposeSend;
                    ViewUtils.hide(progressBar4);
                    return;
                } else {
                    return;
                }
        }
    }
}
