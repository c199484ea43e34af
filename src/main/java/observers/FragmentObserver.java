/*
 * Refreshes the message list screen when its threads change. The fragment is held as a plain
 * Object and cast to the list fragment only inside the branch for kind 2. That branch fills the
 * list adapter and then swaps between the list and the empty-state layout, and every other kind
 * does nothing.
 */
package observers;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.maintenance.jobs.MultiViewAdapter;
import app.ui.binding.ActivityBinding;
import binding.IncludedLayoutBinding;

import com.peltadex.tenancyapp.ui.messages.list.MessageListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One observer type for several screens, chosen by kind: 2 shows the message list's threads.
 */
public final class FragmentObserver implements Observer<Object> {
    public final Object fragment;
    public final int kind;

    public FragmentObserver(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (this.kind) {
            case 2: {
                // The threads replace the adapter's rows; an empty list shows the empty state.
                MessageListFragment listFragment = (MessageListFragment) this.fragment;
                // A null value counts as no threads, which also leads to the empty state below.
                List threads = value != null ? (List) value : new ArrayList();
                MultiViewAdapter adapter = listFragment.messageListAdapter;
                adapter.items = new ArrayList<Object>(threads);
                adapter.notifyDataSetChanged();
                ActivityBinding binding = listFragment.binding;
                // Without a binding the adapter is still refilled, but the visibility swap is
                // skipped.
                if (binding != null) {
                    ((RecyclerView) binding.third).setVisibility(threads.isEmpty() ? View.GONE : View.VISIBLE);
                    ((IncludedLayoutBinding) binding.fifth).root.setVisibility(threads.isEmpty() ? View.VISIBLE : View.GONE);
                }
                return;
            }
            default:
                return;
        }
    }
}
