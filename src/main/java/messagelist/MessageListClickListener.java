package messagelist;

import android.text.Editable;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peltadex.tenancyapp.ui.messages.compose.MessageComposeFragment;
import com.peltadex.tenancyapp.ui.messages.list.MessageListFragment;

import app.messages.ActionMessagelistToMessageCompose;
import app.ui.binding.ActivityBinding;
import drawables.DrawableLoader;

/**
 * The message list's clicks, chosen by kind: 0 is the toolbar action (write a new message), 1 the
 * search field's end icon (clear the search).
 */
public final class MessageListClickListener implements View.OnClickListener {
    public final MessageListFragment fragment;
    public final int kind;

    public MessageListClickListener(MessageListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                NavHostFragment.findNavController(fragment).navigate(new ActionMessagelistToMessageCompose(
                        MessageComposeFragment.MessageComposeType.TYPE_NEW, null, -1, null, null, null));
                return;
            default: {
                ActivityBinding binding = fragment.binding;
                if (binding == null) {
                    return;
                }
                // The search field's watcher searches as the text changes, so the icon only clears
                // the text, which brings every thread back.
                fragment.getMessageListVM().isSearching = false;
                Editable text = ((TextInputEditText) binding.second).getText();
                if (text != null) {
                    text.clear();
                }
                ((TextInputLayout) binding.fourth).setEndIconDrawable(DrawableLoader.load(fragment.requireContext(), 2131231481));
                return;
            }
        }
    }
}
