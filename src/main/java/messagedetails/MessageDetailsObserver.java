/*
 * Updates the thread screen's views from its LiveData sources. Each instance holds the fragment
 * and a kind that is fixed when it is built, and onChanged branches on that kind. Kind 0 toggles
 * the progress bar from the posted status, and every other kind fills the fragment's adapter with
 * the posted messages.
 */
package messagedetails;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import app.maintenance.jobs.MultiViewAdapter;
import app.ui.binding.ActivityBinding;
import util.ViewUtils;

import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;
import com.peltadex.tenancyapp.ui.messages.details.MessageDetailsFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The thread screen's observers, chosen by kind: 0 shows or hides the progress bar, 1 shows the
 * thread's messages.
 */
public final class MessageDetailsObserver implements Observer<Object> {
    public final MessageDetailsFragment fragment;
    /**
     * Any value other than 0 takes the message branch.
     */
    public final int kind;

    public MessageDetailsObserver(MessageDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        ActivityBinding binding = fragment.binding;
        switch (this.kind) {
            case 0: {
                // Without a binding there is no bar to update, so the change is dropped.
                if (binding == null) {
                    return;
                }
                ProgressBar progressBar = (ProgressBar) binding.fourth;
                // Only START shows the bar, and any other status hides it.
                if (((ProgressStatusModel) value).getProgressStatus() == ProgressStatus.START) {
                    ViewUtils.show(progressBar);
                } else {
                    ViewUtils.hide(progressBar);
                }
                return;
            }
            default: {
                // The messages replace the adapter's rows; the last one is shown expanded.
                MultiViewAdapter adapter = fragment.messageDetailsAdapter;
                // A null value counts as an empty thread, so the adapter is cleared rather than
                // failing.
                List messages = value != null ? (List) value : new ArrayList();
                // The adapter gets its own copy, so later edits to the posted list don't reach its
                // rows.
                adapter.items = new ArrayList<Object>(messages);
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
