/*
 * Reacts to maintenance view model updates for one MaintenanceFragment and picks its behaviour
 * from the kind given at construction. Kind 0 toggles the progress bar from a ProgressStatusModel.
 * Kind 1 appends a received page to the per-type list and notifies the adapter. Any other kind
 * applies a Boolean empty flag. Every branch reads the fragment's binding, adapter or view model
 * directly, so it must only run after onCreateView has set them.
 */
package app.maintenance4;

import app.ui.binding.ProgressListBinding;
import util.ViewUtils;

import android.widget.ProgressBar;

import androidx.lifecycle.B_2;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceObserver implements Observer {
    /**
     * Selects the branch in onChanged; the fragment passes 0, 1 and 2.
     */
    public final int kind;
    public final MaintenanceFragment owner;

    public MaintenanceObserver(MaintenanceFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.kind) {
            case 0: {
                ProgressStatusModel model = (ProgressStatusModel) o;
                MaintenanceFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only START shows the bar; any other status hides it.
                if (model.getProgressStatus() == ProgressStatus.START) {
                    ProgressListBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ProgressBar progressBar = binding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "pbListMaintenance");
                    ViewUtils.show(progressBar);
                    return;
                }
                ProgressListBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ProgressBar progressBar = binding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "pbListMaintenance");
                ViewUtils.hide(progressBar);
                return;
            }
            case 1: {
                List list = (List) o;
                MaintenanceFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null or empty page counts as no data and asks for the empty state, which
                // updateEmptyState still suppresses while the adapter has rows.
                if (list != null && list.size() > 0) {
                    ArrayList existingList = (ArrayList) fragment.getMaintenanceListVM().listsByType.get(Integer.valueOf(fragment.requestType));
                    Integer size;
                    if (existingList != null) {
                        size = Integer.valueOf(existingList.size());
                    } else {
                        size = null;
                    }
                    Intrinsics.checkNotNull(size);
                    // The size is taken before appending so it marks where the new rows start;
                    // checkNotNull throws if the type has no list.
                    int previousSize = size.intValue();
                    ArrayList targetList = (ArrayList) fragment.getMaintenanceListVM().listsByType.get(Integer.valueOf(fragment.requestType));
                    if (targetList != null) {
                        // Appends into the same list object the adapter was given, so no copy is
                        // needed.
                        targetList.addAll((Collection) list);
                    }
                    // Starting from an empty list, the whole data set is refreshed and the layout
                    // animation replayed. Otherwise only the new range is announced: 10 existing
                    // rows plus a page of 5 gives notifyItemRangeInserted(10, 5).
                    if (previousSize == 0) {
                        RecyclerView.Adapter adapter = fragment.maintenanceListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("maintenanceListAdapter");
                            throw null;
                        }
                        adapter.notifyDataSetChanged();
                        ProgressListBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.recyclerView.scheduleLayoutAnimation();
                    } else {
                        RecyclerView.Adapter adapter = fragment.maintenanceListAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("maintenanceListAdapter");
                            throw null;
                        }
                        adapter.notifyItemRangeInserted(previousSize, list.size());
                    }
                    B_2 observer = (B_2) fragment.getMaintenanceListVM().listObserversByType.get(Integer.valueOf(fragment.requestType));
                    if (observer != null) {
                        observer.i(null);
                    }
                    // Once rows have been appended, passing false always hides the placeholder.
                    fragment.updateEmptyState(false);
                    return;
                }
                fragment.updateEmptyState(true);
                return;
            }
            default: {
                // Kind 2 and any unknown kind arrive here; a null Boolean fails checkNotNull
                // before it is unboxed.
                Boolean isEmpty = (Boolean) o;
                MaintenanceFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNull(isEmpty);
                fragment.updateEmptyState((boolean) isEmpty);
                return;
            }
        }
    }
}
