/*
 * Keeps the compose send button in step with the subject and message fields: kind 0 watches the
 * subject and any other kind watches the message. Only afterTextChanged does any work, and both
 * other callbacks switch on kind with no cases, so they do nothing. Each edit recolours the edited
 * field's box and then checks both fields together. Because of this the send button ends in the
 * same state whichever field was typed in. The button also requires a non-blank subject for every
 * compose type.
 */
package app.messages.compose;

import app.content.ContextColors;
import app.graphics.DrawableTint;
import app.text.StringUtils;
import app.ui.binding.MessageComposeBinding;

import android.text.Editable;
import android.text.TextWatcher;

import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.ui.messages.compose.MessageComposeFragment;

public final class ComposeTextWatcher implements TextWatcher {
    /**
     * Chooses which field this watcher treats as the one being edited and which as the other field
     * it must check.
     */
    public final int kind;
    public final MessageComposeFragment fragment;

    public ComposeTextWatcher(MessageComposeFragment messageComposeFragment, int i) {
        this.kind = i;
        this.fragment = messageComposeFragment;
    }

    // No-op text change callbacks
    private final void reportDelete(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void reportEdit(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void reportInsert(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void reportReplace(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0: {
                // Subject changed: the send button is enabled only when the message is filled in too
                if (String.valueOf(editable).length() > 0) {
                    MessageComposeBinding messageComposeBinding = this.fragment.binding;
                    messageComposeBinding.subjectInput.getTextInputLayout().setBoxBackgroundColor(this.fragment.getResources().getColor(R.color.colorWhite));
                } else {
                    MessageComposeBinding messageComposeBinding2 = this.fragment.binding;
                    messageComposeBinding2.subjectInput.getTextInputLayout().setBoxBackgroundColor(this.fragment.getResources().getColor(R.color.colorFrostedWhite));
                }
                // Both this field and the message field are trimmed first, so spaces alone in
                // either keep send disabled.
                if (StringUtils.trim(String.valueOf(editable)).toString().length() <= 0 || StringUtils.trim(String.valueOf(this.fragment.binding.messageInput.getTextInputEditText().getText())).toString().length() <= 0) {
                    MessageComposeBinding messageComposeBinding3 = this.fragment.binding;
                    // Both clickable and enabled are cleared, and the icon is greyed out, so the
                    // button looks disabled and also ignores taps.
                    DrawableTint.setTint(messageComposeBinding3.sendButton.getDrawable(), ContextColors.getColor(this.fragment.requireContext(), R.color.disabled_icon_color));
                    MessageComposeBinding messageComposeBinding4 = this.fragment.binding;
                    messageComposeBinding4.sendButton.setClickable(false);
                    MessageComposeBinding messageComposeBinding5 = this.fragment.binding;
                    messageComposeBinding5.sendButton.setEnabled(false);
                    return;
                }
                MessageComposeBinding messageComposeBinding6 = this.fragment.binding;
                // Send is turned back on only when both trimmed fields have length at least 1. The
                // icon then gets the brand red tint.
                messageComposeBinding6.sendButton.setClickable(true);
                MessageComposeBinding messageComposeBinding7 = this.fragment.binding;
                messageComposeBinding7.sendButton.setEnabled(true);
                MessageComposeBinding messageComposeBinding8 = this.fragment.binding;
                DrawableTint.setTint(messageComposeBinding8.sendButton.getDrawable(), ContextColors.getColor(this.fragment.requireContext(), R.color.colorExtraContrastBrandRed));
                return;
            }
            default: {
                // Message changed: the send button is enabled only when the subject is filled in too
                if (String.valueOf(editable).length() > 0) {
                    MessageComposeBinding messageComposeBinding = this.fragment.binding;
                    messageComposeBinding.messageInput.getTextInputLayout().setBoxBackgroundColor(this.fragment.getResources().getColor(R.color.colorWhite));
                } else {
                    MessageComposeBinding messageComposeBinding2 = this.fragment.binding;
                    messageComposeBinding2.messageInput.getTextInputLayout().setBoxBackgroundColor(this.fragment.getResources().getColor(R.color.colorFrostedWhite));
                }
                // Both this field and the subject field are trimmed first, so spaces alone in
                // either keep send disabled.
                if (StringUtils.trim(String.valueOf(editable)).toString().length() <= 0 || StringUtils.trim(String.valueOf(this.fragment.binding.subjectInput.getTextInputEditText().getText())).toString().length() <= 0) {
                    MessageComposeBinding messageComposeBinding3 = this.fragment.binding;
                    DrawableTint.setTint(messageComposeBinding3.sendButton.getDrawable(), ContextColors.getColor(this.fragment.requireContext(), R.color.disabled_icon_color));
                    MessageComposeBinding messageComposeBinding4 = this.fragment.binding;
                    messageComposeBinding4.sendButton.setClickable(false);
                    MessageComposeBinding messageComposeBinding5 = this.fragment.binding;
                    messageComposeBinding5.sendButton.setEnabled(false);
                    return;
                }
                MessageComposeBinding messageComposeBinding6 = this.fragment.binding;
                messageComposeBinding6.sendButton.setClickable(true);
                MessageComposeBinding messageComposeBinding7 = this.fragment.binding;
                messageComposeBinding7.sendButton.setEnabled(true);
                MessageComposeBinding messageComposeBinding8 = this.fragment.binding;
                DrawableTint.setTint(messageComposeBinding8.sendButton.getDrawable(), ContextColors.getColor(this.fragment.requireContext(), R.color.colorExtraContrastBrandRed));
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Has no cases, so this does nothing for any kind.
        switch (this.kind) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
        }
    }
}
