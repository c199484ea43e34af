/*
 * Shows one page of inspections. onCreateView builds the binding by hand, gets an
 * InspectionViewModel scoped to the parent fragment, and attaches three FragmentObserver kinds for
 * empty state, filtered list and progress; it then reads the page position from the arguments.
 * onViewCreated sets the toolbar title, starts loading only on page 0 and wires the empty-state
 * click. Because the view model is keyed to the parent, every page shares one instance, its data
 * and its rescheduled ids.
 */
package inspection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.attachment.ClickHandler;
import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.ui.binding.HeaderBinding;
import app.ui.binding.ProgressListBinding;
import app.di.ViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.common.PeltadexApplication;

import java.util.ArrayList;

public final class InspectionListFragment extends BaseFragment {
    /**
     * Shared with the other pages through the parent fragment's ViewModelProvider; it stays null
     * until onCreateView, and each read of it here throws when it is null.
     */
    public InspectionViewModel inspectionVM;
    public ViewModelFactory viewModelFactory;
    /**
     * Page index from ARG_OBJECT, 0 when absent; FragmentObserver uses it to choose which half of
     * the inspections to show.
     */
    public int position;
    public ProgressListBinding binding;

    public InspectionListFragment() {
        new ArrayList<>();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        V4.e_2.f(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.progress_list, viewGroup, false);
        // i always holds the id of the view being looked up, so the exception at the end names the
        // first child that was missing.
        int i = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progressBar);
        if (progressBar != null) {
            i = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
            if (recyclerView != null) {
                i = R.id.rl_empty_state;
                View findChildView = ViewBindings.findChildViewById(inflate, R.id.rl_empty_state);
                if (findChildView != null) {
                    HeaderBinding bind = HeaderBinding.bind(findChildView);
                    this.binding = new ProgressListBinding((ConstraintLayout) inflate, progressBar, recyclerView, bind);
                    PeltadexApplication application = PeltadexApplication.instance;
                    this.viewModelFactory = application.getAppComponent().createViewModelFactory();
                    Object companion = ViewModelProvider.Companion;
                    Fragment requireParentFragment = requireParentFragment();
                    V4.e_2.e(requireParentFragment, "requireParentFragment(...)");
                    ViewModelFactory viewModelFactory = this.viewModelFactory;
                    if (viewModelFactory == null) {
                        V4.e_2.l("viewModelFactory");
                        throw null;
                    }
                    // Using the parent fragment as owner means sibling list pages get the same
                    // InspectionViewModel instance for this class.
                    InspectionViewModel inspectionViewModel = this.inspectionVM = (InspectionViewModel) new ViewModelProvider(requireParentFragment, viewModelFactory).get(InspectionViewModel.class);
                    inspectionViewModel.emptyLiveData.e(getViewLifecycleOwner(), new FragmentObserver(this, 0));
                    InspectionViewModel inspectionViewModel2 = this.inspectionVM;
                    if (inspectionViewModel2 == null) {
                        V4.e_2.l("inspectionVM");
                        throw null;
                    }
                    inspectionViewModel2.filteredInspections.e(getViewLifecycleOwner(), new FragmentObserver(this, 1));
                    BaseViewModel inspectionViewModel3 = this.inspectionVM;
                    if (inspectionViewModel3 != null) {
                        inspectionViewModel3.progressLiveData.e(getViewLifecycleOwner(), new FragmentObserver(this, 2));
                        // position is set before the view is returned, so onViewCreated already
                        // sees the right page index.
                        this.position = requireArguments().getInt("ARG_OBJECT", 0);
                        ProgressListBinding progressListBinding = this.binding;
                        V4.e_2.c(progressListBinding);
                        return progressListBinding.root;
                    }
                    V4.e_2.l("inspectionVM");
                    throw null;
                }
            }
        }
        // Reached when any of the three child views is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        V4.e_2.f(view, "view");
        super.onViewCreated(view, bundle);
        String string = getString(R.string.inspection);
        V4.e_2.e(string, "getString(...)");
        BaseFragment.setToolbarTitle$default(this, string, false, null, null, 14);
        // Only page 0 calls loadInspections; other pages rely on the shared view model's data, so
        // one load serves all pages.
        if (this.position == 0) {
            InspectionViewModel inspectionViewModel = this.inspectionVM;
            if (inspectionViewModel == null) {
                V4.e_2.l("inspectionVM");
                throw null;
            }
            inspectionViewModel.loadInspections();
        }
        ProgressListBinding progressListBinding = this.binding;
        V4.e_2.c(progressListBinding);
        progressListBinding.emptyState.root.setOnClickListener(new ClickHandler(this, 13));
    }
}
