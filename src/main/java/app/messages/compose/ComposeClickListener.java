/*
 * Handles the clicks on the message compose screen, with the action chosen by the integer passed
 * in at construction. Kind 0 forwards the click to the attachments view's add button, kind 1
 * starts speech recognition, kind 2 navigates up, and any other value sends the message. Each
 * click reads the fragment's current binding, arguments and view model, so these must already be
 * set when the click arrives.
 */
package app.messages.compose;

import app.text.StringUtils;
import app.ui.binding.MessageComposeBinding;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.ui.messages.compose.MessageComposeFragment;
import com.peltadex.tenancyapp.ui.messages.compose.MessageComposeViewModel;

import java.util.Locale;

public final class ComposeClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0, 1 and 2 have their own cases, and every other value
     * takes the send path.
     */
    public final int kind;
    public final MessageComposeFragment fragment;

    public ComposeClickListener(MessageComposeFragment messageComposeFragment, int i) {
        this.kind = i;
        this.fragment = messageComposeFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        MessageComposeFragment messageComposeFragment = this.fragment;
        switch (i) {
            case 0:
                MessageComposeBinding messageComposeBinding = messageComposeFragment.binding;
                ((ImageView) messageComposeBinding.attachmentsView.binding.addButton).performClick();
                return;
            case 1:
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                // Uses the device's default locale as a language tag, for example "en-US", so
                // speech is recognised in the user's current language.
                intent.putExtra("android.speech.extra.LANGUAGE", Locale.getDefault().toLanguageTag());
                intent.putExtra("android.speech.extra.PROMPT", messageComposeFragment.getString(R.string.speak_text_desc));
                try {
                    // The recognised text comes back to the fragment tagged with
                    // speechRequestCode, so its result handling has to check that same code.
                    messageComposeFragment.startActivityForResult(intent, messageComposeFragment.speechRequestCode);
                    return;
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(messageComposeFragment.getContext(), messageComposeFragment.getString(R.string.speech_not_supported), 0).show();
                    return;
                }
            case 2:
                android.support.v4.media.session.b_2.m(messageComposeFragment).navigateUp();
                return;
            default:
                MessageComposeBinding messageComposeBinding2 = messageComposeFragment.binding;
                // Clears any earlier error on the message field before sending, so an old error
                // does not stay on screen after a new attempt.
                messageComposeBinding2.messageInput.getTextInputLayout().setError(null);
                // New messages and inspection reschedules carry a subject line as well
                if (messageComposeFragment.getArgs().compose_type == MessageComposeFragment.MessageComposeType.TYPE_NEW || messageComposeFragment.getArgs().compose_type == MessageComposeFragment.MessageComposeType.RESCHEDULE_INSPECTION) {
                    MessageComposeBinding messageComposeBinding3 = messageComposeFragment.binding;
                    messageComposeBinding3.subjectInput.getTextInputLayout().setError(null);
                    MessageComposeViewModel messageComposeViewModel = messageComposeFragment.messageComposeVM;
                    MessageComposeBinding messageComposeBinding4 = messageComposeFragment.binding;
                    String subject = StringUtils.trim(String.valueOf(messageComposeBinding4.subjectInput.getTextInputEditText().getText())).toString();
                    MessageComposeBinding messageComposeBinding5 = messageComposeFragment.binding;
                    String message = StringUtils.trim(String.valueOf(messageComposeBinding5.messageInput.getTextInputEditText().getText())).toString();
                    MessageComposeBinding messageComposeBinding6 = messageComposeFragment.binding;
                    messageComposeViewModel.sendMessage(subject, message, messageComposeBinding6.attachmentsView.getAllResourcesIdList());
                    return;
                }
                MessageComposeViewModel messageComposeViewModel2 = messageComposeFragment.messageComposeVM;
                MessageComposeBinding messageComposeBinding7 = messageComposeFragment.binding;
                String message = StringUtils.trim(String.valueOf(messageComposeBinding7.messageInput.getTextInputEditText().getText())).toString();
                MessageComposeBinding messageComposeBinding8 = messageComposeFragment.binding;
                // Other compose types send a null subject, and the subject field is never read for
                // them.
                messageComposeViewModel2.sendMessage((String) null, message, messageComposeBinding8.attachmentsView.getAllResourcesIdList());
                return;
        }
    }
}
