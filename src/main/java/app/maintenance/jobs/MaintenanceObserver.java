/*
 * Observer for the maintenance list screen whose kind chooses how an incoming value is handled.
 * Kind 0 takes a ProgressStatusModel and shows or hides the progress bar, and kind 1 appends a
 * page of jobs to the view model's jobs list and updates the adapter. Kind 2 takes a
 * ProgressStatus and may start the first page load, and any other kind takes a Boolean for the
 * empty state. Every branch reads the fragment's binding or view model, and the cast in each
 * branch must match the value type delivered for that kind.
 */
package app.maintenance.jobs;

import android.widget.ProgressBar;

import androidx.lifecycle.C_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ProgressListBinding;

import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;
import com.peltadex.tenancyapp.mplus.data.model.AdapterMPJobModel;
import com.peltadex.tenancyapp.mplus.data.model.MPJobModel;
import com.peltadex.tenancyapp.mplus.data.model.ServiceType;
import com.peltadex.tenancyapp.mplus.ui.list.MPMaintenanceListFragment;

import d5.v_2;

import util.ViewUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MaintenanceObserver implements C_2 {
    public final int kind;
    public final MPMaintenanceListFragment fragment;

    @Override // androidx.lifecycle.C_2
    public final void a(Object obj) {
        switch (this.kind) {
            case 0:
                ProgressStatusModel progressStatusModel = (ProgressStatusModel) obj;
                MPMaintenanceListFragment fragment = this.fragment;
                V4.e_2.f(fragment, "this$0");
                // Only START shows the bar; every other status, including END, hides it.
                if (progressStatusModel.getProgressStatus() == ProgressStatus.START) {
                    ProgressListBinding binding = fragment.binding;
                    V4.e_2.c(binding);
                    ProgressBar progressBar = binding.progressBar;
                    V4.e_2.e(progressBar, "pbMpMaintenanceListDetails");
                    ViewUtils.show(progressBar);
                    return;
                }
                ProgressListBinding binding2 = fragment.binding;
                V4.e_2.c(binding2);
                ProgressBar progressBar2 = binding2.progressBar;
                V4.e_2.e(progressBar2, "pbMpMaintenanceListDetails");
                ViewUtils.hide(progressBar2);
                return;
            case 1:
                List list = (List) obj;
                MPMaintenanceListFragment fragment2 = this.fragment;
                V4.e_2.f(fragment2, "this$0");
                // A null list switches to the empty state and leaves the jobs list and adapter
                // untouched.
                if (list == null) {
                    fragment2.updateEmptyState(true);
                    return;
                }
                fragment2.updateEmptyState(false);
                // The job count is taken before appending, so it marks where the new page starts
                // in the adapter.
                int size = fragment2.getMpMaintenanceListVM().jobs.size();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    MPJobModel mPJobModel = (MPJobModel) it.next();
                    // Null entries in the page are skipped; every other job is wrapped together
                    // with the ServiceType obtained from v_2.k and a ParallelFetcher built on its
                    // service_type_id.
                    if (mPJobModel != null) {
                        ArrayList arrayList = fragment2.getMpMaintenanceListVM().jobs;
                        MaintenanceListViewModel mpMaintenanceListVM = fragment2.getMpMaintenanceListVM();
                        String service_type_id = mPJobModel.getService_type_id();
                        V4.e_2.c(service_type_id);
                        arrayList.add(new AdapterMPJobModel(mPJobModel, (ServiceType) v_2.k(new ParallelFetcher(mpMaintenanceListVM, service_type_id, null))));
                    }
                }
                // An empty list before this page means a first load, so the whole adapter is
                // refreshed and the layout animation replayed. Otherwise only the new range is
                // announced; for example, 50 jobs already shown and 50 arriving gives
                // notifyItemRangeInserted(50, 50).
                if (size == 0) {
                    RecyclerView.Adapter adapter = fragment2.adapter;
                    if (adapter == null) {
                        V4.e_2.l("mpMaintenanceListAdapter");
                        throw null;
                    }
                    adapter.notifyDataSetChanged();
                    ProgressListBinding binding3 = fragment2.binding;
                    V4.e_2.c(binding3);
                    binding3.recyclerView.scheduleLayoutAnimation();
                } else {
                    RecyclerView.Adapter adapter2 = fragment2.adapter;
                    if (adapter2 == null) {
                        V4.e_2.l("mpMaintenanceListAdapter");
                        throw null;
                    }
                    adapter2.notifyItemRangeInserted(size, list.size());
                }
                fragment2.getMpMaintenanceListVM().jobsLiveData.i(null);
                return;
            case 2:
                ProgressStatus progressStatus = (ProgressStatus) obj;
                MPMaintenanceListFragment fragment3 = this.fragment;
                V4.e_2.f(fragment3, "this$0");
                if (progressStatus == null) {
                    return;
                }
                if (progressStatus == ProgressStatus.START) {
                    ProgressListBinding binding4 = fragment3.binding;
                    V4.e_2.c(binding4);
                    ProgressBar progressBar3 = binding4.progressBar;
                    V4.e_2.e(progressBar3, "pbMpMaintenanceListDetails");
                    ViewUtils.show(progressBar3);
                    return;
                } else if (fragment3.getMpMaintenanceListVM().currentPage == 0) {
                    fragment3.getMpMaintenanceListVM().fetchPage();
                    return;
                } else {
                    ProgressListBinding binding5 = fragment3.binding;
                    V4.e_2.c(binding5);
                    ProgressBar progressBar4 = binding5.progressBar;
                    V4.e_2.e(progressBar4, "pbMpMaintenanceListDetails");
                    ViewUtils.hide(progressBar4);
                    return;
                }
            default:
                Boolean bool = (Boolean) obj;
                MPMaintenanceListFragment fragment4 = this.fragment;
                V4.e_2.f(fragment4, "this$0");
                V4.e_2.c(bool);
                fragment4.updateEmptyState(bool.booleanValue());
                return;
        }
    }

    public MaintenanceObserver(MPMaintenanceListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
