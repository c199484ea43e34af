package text;

import com.peltadex.tenancyapp.common.RockEditText;
import com.peltadex.tenancyapp.ui.onboarding.OnboardingHomeActivity;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.peltadex.tenancyapp.ui.messages.list.MessageListFragment;

import app.ui.binding.ActivityBinding;
import drawables.DrawableLoader;

/**
 * One watcher type for several text fields, chosen by kind: 5 is the message list's search field,
 * 6 the onboarding e-mail field.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final Object host;
    public final int kind;

    public SearchTextWatcher(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 5: {
                // Every change searches the threads; a blank text brings all of them back. The end
                // icon clears a typed text and is the search icon otherwise.
                MessageListFragment fragment = (MessageListFragment) this.host;
                String query = String.valueOf(editable);
                fragment.getMessageListVM().searchMessages(query);
                ActivityBinding binding = fragment.binding;
                if (binding != null) {
                    int icon = query.trim().isEmpty() ? 2131231481 : 2131231409;
                    ((TextInputLayout) binding.fourth).setEndIconDrawable(DrawableLoader.load(fragment.requireContext(), icon));
                }
                return;
            }
            case 6: {
                // The onboarding e-mail field: typing clears its error.
                OnboardingHomeActivity activity = (OnboardingHomeActivity) this.host;
                ((RockEditText) activity.binding.third).getTextInputLayout().setErrorEnabled(false);
                return;
            }
            default:
                return;
        }
    }
}
