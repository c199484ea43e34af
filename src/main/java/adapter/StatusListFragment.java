/*
 * Shows a picker of six invoice statuses in a RecyclerView. onCreateView inflates list_layout and
 * looks up recycler_view by hand, building the binding itself. It fills a DashboardAdapter with
 * StatusModel items and hands the adapter the fragment itself, which implements StatusListener.
 * onStatusClicked then forwards each tapped status to the outer listener field. The binding exists
 * only between onCreateView and onDestroyView.
 */
package adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;
import app.jvm.internal.Intrinsics;
import app.base.BaseDialogFragment;
import app.ui.binding.ListLayoutBinding;
import androidx.viewbinding.ViewBindings;

import com.peltadex.tenancyapp.data.model.StatusModel;

import java.util.ArrayList;

/**
 * Shows a fixed list of statuses and hands the tapped one to {@link #listener}.
 */
public final class StatusListFragment extends BaseDialogFragment implements StatusListener {

    /**
     * Must be set before the first tap, because onStatusClicked calls it without a null check.
     */
    public StatusListener listener;
    /**
     * Non-null only from onCreateView until onDestroyView clears it.
     */
    public ListLayoutBinding binding;

    /** Passes the tapped status on to the listener. */
    @Override
    public void onStatusClicked(StatusModel status) {
        // Throws NullPointerException if listener was never assigned.
        listener.onStatusClicked(status);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(com.peltadex.tenancyapp.R.layout.list_layout, container, false);
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, com.peltadex.tenancyapp.R.id.recycler_view);
        // A layout without recycler_view fails here, with the resource's full name in the message,
        // e.g. "Missing required view with ID: <package>:id/recycler_view".
        if (recyclerView == null) {
            String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.peltadex.tenancyapp.R.id.recycler_view));
            throw new NullPointerException(message);
        }
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        binding = new ListLayoutBinding((ConstraintLayout) rootView, recyclerView);

        // Insertion order is display order: codes 4, 1, 2, 0, 9, 3, not numeric order. Each label
        // comes from AppUtils.invoiceStatusText with the same code that is stored in the model.
        ArrayList statusList = new ArrayList();
        StatusModel status4 = new StatusModel(AppUtils.invoiceStatusText(4), 4);
        statusList.add(status4);
        StatusModel status1 = new StatusModel(AppUtils.invoiceStatusText(1), 1);
        statusList.add(status1);
        StatusModel status2 = new StatusModel(AppUtils.invoiceStatusText(2), 2);
        statusList.add(status2);
        StatusModel status0 = new StatusModel(AppUtils.invoiceStatusText(0), 0);
        statusList.add(status0);
        StatusModel status9 = new StatusModel(AppUtils.invoiceStatusText(9), 9);
        statusList.add(status9);
        StatusModel status3 = new StatusModel(AppUtils.invoiceStatusText(3), 3);
        statusList.add(status3);

        DashboardAdapter adapter = new DashboardAdapter(0);
        new ArrayList();

        // The adapter gets this fragment in its context field and the status list as its items;
        // both are assigned directly rather than passed to the constructor.
        adapter.context = this;
        adapter.items = statusList;

        Intrinsics.checkNotNull(binding);
        getContext();
        // A default LinearLayoutManager lays the statuses out as a vertical list.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        Intrinsics.checkNotNull(binding);
        binding.recyclerView.setAdapter(adapter);

        Intrinsics.checkNotNull(binding);
        return binding.root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy, since
        // the fragment instance can outlive its view.
        binding = null;
    }
}
