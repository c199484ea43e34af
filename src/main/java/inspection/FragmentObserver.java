/*
 * Reacts to InspectionViewModel changes for one InspectionListFragment, and kind picks the
 * reaction. Kind 0 reads a Boolean and toggles the empty-state view. Kind 1 receives an inspection
 * list, splits the view model's filtered inspections by the fragment's position and installs a
 * fresh InspectionAdapter. Any other kind reads a ProgressStatusModel to show or hide the progress
 * bar. InspectionListFragment creates one instance per kind, so all three share the fragment's
 * binding and inspectionVM, and binding must already be set when values arrive.
 */
package inspection;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.binding.ProgressListBinding;
import app.core.Defaults;
import app.core.StatusSets;
import util.AppUtils;
import util.ViewUtils;

import com.peltadex.tenancyapp.data.model.InspectionModel;
import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;
import com.peltadex.tenancyapp.ui.inspection.InspectionFragment;

import java.util.ArrayList;
import java.util.List;

public final class FragmentObserver implements Observer {

    /**
     * Selects the branch in onChanged; InspectionListFragment passes 0, 1 or 2, and any value
     * other than 0 or 1 takes the progress branch.
     */
    public final int kind;
    public final InspectionListFragment fragment;

    public FragmentObserver(InspectionListFragment inspectionListFragment, int i) {
        this.kind = i;
        this.fragment = inspectionListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        InspectionListFragment inspectionListFragment = this.fragment;
        switch (i) {
            case 0:
                // True shows the empty-state root, and false sets it to GONE so it takes no layout
                // space.
                Boolean bool = (Boolean) obj;
                V4.e_2.f(inspectionListFragment, "this$0");
                V4.e_2.c(bool);
                if (bool.booleanValue()) {
                    ProgressListBinding progressListBinding = inspectionListFragment.binding;
                    V4.e_2.c(progressListBinding);
                    progressListBinding.emptyState.root.setVisibility(View.VISIBLE);
                    return;
                } else {
                    ProgressListBinding progressListBinding2 = inspectionListFragment.binding;
                    V4.e_2.c(progressListBinding2);
                    progressListBinding2.emptyState.root.setVisibility(View.GONE);
                    return;
                }
            case 1:
                List list = (List) obj;
                V4.e_2.f(inspectionListFragment, "this$0");
                // The received list is stored in InspectionFragment's static inspections field,
                // while the list filtered below is read from filteredInspections instead.
                InspectionFragment.inspections = list;
                int i2 = inspectionListFragment.position;
                InspectionViewModel inspectionViewModel = inspectionListFragment.inspectionVM;
                if (inspectionViewModel != null) {
                    List list2 = (List) inspectionViewModel.filteredInspections.d();
                    if (list2 != null) {
                        ArrayList arrayList = new ArrayList();
                        // The two loops are complements. Position 0 keeps an item only if its date
                        // is before today and the J4.h.g0 check against SECONDARY_STATUSES fails,
                        // and every other position keeps exactly the items position 0 rejects. For
                        // example, an item dated yesterday whose status fails the check lands in
                        // position 0 only, while one dated tomorrow lands in the other position.
                        if (i2 == 0) {
                            for (Object obj2 : list2) {
                                InspectionModel inspectionModel = (InspectionModel) obj2;
                                String inspection_date = inspectionModel != null ? inspectionModel.getInspection_date() : null;
                                V4.e_2.c(inspection_date);
                                if (AppUtils.isBeforeToday(inspection_date, false)) {
                                    Defaults.defaults.getClass();
                                    if (!J4.h.g0(StatusSets.SECONDARY_STATUSES, inspectionModel != null ? inspectionModel.getStatus() : null)) {
                                        arrayList.add(obj2);
                                    }
                                }
                            }
                        } else {
                            // The loop skips an item only when both the status check fails and the
                            // date is before today; an item that passes the status check is added
                            // without its date being read.
                            for (Object obj3 : list2) {
                                InspectionModel inspectionModel2 = (InspectionModel) obj3;
                                Defaults.defaults.getClass();
                                if (!J4.h.g0(StatusSets.SECONDARY_STATUSES, inspectionModel2 != null ? inspectionModel2.getStatus() : null)) {
                                    String inspection_date2 = inspectionModel2 != null ? inspectionModel2.getInspection_date() : null;
                                    V4.e_2.c(inspection_date2);
                                    if (AppUtils.isBeforeToday(inspection_date2, false)) {
                                        continue;
                                    }
                                }
                                arrayList.add(obj3);
                            }
                        }
                        // Only the position-0 page with at least one kept item hands the list to
                        // successLiveData and Boolean.TRUE to errorLiveData; an empty result or
                        // any other position leaves both untouched.
                        if (!arrayList.isEmpty() && i2 == 0) {
                            InspectionViewModel inspectionViewModel2 = inspectionListFragment.inspectionVM;
                            if (inspectionViewModel2 == null) {
                                V4.e_2.l("inspectionVM");
                                throw null;
                            }
                            inspectionViewModel2.successLiveData.i(arrayList);
                            InspectionViewModel inspectionViewModel3 = inspectionListFragment.inspectionVM;
                            if (inspectionViewModel3 == null) {
                                V4.e_2.l("inspectionVM");
                                throw null;
                            }
                            inspectionViewModel3.errorLiveData.i(Boolean.TRUE);
                        }
                        // 8 and 0 are View.GONE and View.VISIBLE, so the empty-state view shows
                        // exactly when the filtered list is empty.
                        int i3 = !arrayList.isEmpty() ? 8 : 0;
                        ProgressListBinding progressListBinding3 = inspectionListFragment.binding;
                        V4.e_2.c(progressListBinding3);
                        progressListBinding3.emptyState.root.setVisibility(i3);
                        ProgressListBinding progressListBinding4 = inspectionListFragment.binding;
                        V4.e_2.c(progressListBinding4);
                        inspectionListFragment.getContext();
                        // A new layout manager and adapter are built on every list change rather
                        // than reusing the previous ones.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(inspectionListFragment.getContext());
                        progressListBinding4.recyclerView.setLayoutManager(linearLayoutManager);
                        ProgressListBinding progressListBinding5 = inspectionListFragment.binding;
                        V4.e_2.c(progressListBinding5);
                        InspectionViewModel inspectionViewModel4 = inspectionListFragment.inspectionVM;
                        if (inspectionViewModel4 == null) {
                            V4.e_2.l("inspectionVM");
                            throw null;
                        }
                        // The adapter receives the section index and the shared rescheduled-id
                        // list, and it uses the fragment itself as item listener.
                        ArrayList arrayList2 = inspectionViewModel4.rescheduledInspectionIdList;
                        if (arrayList2 == null) {
                            V4.e_2.l("rescheduledInspectionIdList");
                            throw null;
                        }
                        Context requireContext = inspectionListFragment.requireContext();
                        V4.e_2.e(requireContext, "requireContext(...)");
                        InspectionAdapter inspectionAdapter = new InspectionAdapter();
                        inspectionAdapter.inspections = arrayList;
                        inspectionAdapter.context = requireContext;
                        inspectionAdapter.itemListener = inspectionListFragment;
                        inspectionAdapter.section = i2;
                        inspectionAdapter.rescheduledInspectionIds = arrayList2;
                        progressListBinding5.recyclerView.setAdapter(inspectionAdapter);
                    }
                    // The progress bar is hidden after any list change, including when
                    // filteredInspections holds null and no adapter is built.
                    ProgressListBinding progressListBinding6 = inspectionListFragment.binding;
                    V4.e_2.c(progressListBinding6);
                    progressListBinding6.progressBar.setVisibility(8);
                    return;
                }
                V4.e_2.l("inspectionVM");
                throw null;
            default:
                ProgressStatusModel progressStatusModel = (ProgressStatusModel) obj;
                V4.e_2.f(inspectionListFragment, "this$0");
                // START shows the progress bar, END hides it through ViewUtils.hide, and any other
                // status leaves it as it is.
                ProgressStatus progressStatus = progressStatusModel.getProgressStatus();
                switch (progressStatus) {
                    case START: {
                        ProgressListBinding progressListBinding7 = inspectionListFragment.binding;
                        V4.e_2.c(progressListBinding7);
                        progressListBinding7.progressBar.setVisibility(View.VISIBLE);
                        break;
                    }
                    case END: {
                        ProgressListBinding progressListBinding8 = inspectionListFragment.binding;
                        V4.e_2.c(progressListBinding8);
                        ViewUtils.hide(progressListBinding8.progressBar);
                        break;
                    }
                    default:
                        break;
                }
                return;
        }
    }
}
