/*
 * Shows one list of maintenance requests whose rows live in a shared view model, keyed by the
 * request type passed in the fragment arguments. onCreateView binds the layout, gets the view
 * model through the app's factory and builds the adapter and layout manager. onViewCreated must
 * come after it, because it puts them on the RecyclerView and adds scroll and click handlers. It
 * then pairs MaintenanceObserver instances of kinds 0, 1 and 2 with the view model's progress,
 * per-type and empty-state fields. The first load for a type starts only while that type's loaded
 * flag is still 0.
 */
package app.maintenance4;

import app.core.ViewModelResolver;
import app.di.ViewModelFactory;
import app.attachment.ClickHandler;
import app.maintenance.jobs.MaintenanceScrollListener;
import app.maintenance.jobs.MultiViewAdapter;
import app.ui.binding.HeaderBinding;
import app.ui.binding.ProgressListBinding;
import app.base.BaseFragment;
import app.base.BaseViewModel;
import di.AppContainer;
import app.util.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.B_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.common.PeltadexApplication;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceFragment extends BaseFragment {

    /**
     * Set in onCreateView; every later read goes through checkNotNull, so touching it before
     * inflation throws.
     */
    public ProgressListBinding binding;

    public MultiViewAdapter maintenanceListAdapter;
    public LinearLayoutManager linearLayoutManager;

    public MaintenanceViewModel maintenanceListVM;
    public ViewModelFactory modelFactory;
    /**
     * Key into every per-type map of the view model; read from the arguments, and 0 when the key
     * is absent.
     */
    public int requestType;

    /**
     * Throws instead of returning null when called before onCreateView has resolved the view
     * model.
     */
    public final MaintenanceViewModel getMaintenanceListVM() {
        MaintenanceViewModel viewModel = this.maintenanceListVM;
        if (viewModel != null) {
            return viewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("maintenanceListVM");
        throw null;
    }

    /**
     * Hides the empty-state placeholder unless the list is really empty; a true flag alone does
     * not show it.
     */
    public final void updateEmptyState(boolean isEmpty) {
        if (!isEmpty) {
            ProgressListBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            // 8 is View.GONE and 0 is View.VISIBLE.
            binding.emptyState.root.setVisibility(8);
            return;
        }
        ProgressListBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // A true flag is overruled while the adapter still holds rows: isEmpty true with 3 items
        // keeps the placeholder hidden. Only a missing adapter or a count of 0 falls through to
        // the visible branch.
        if (binding.recyclerView.getAdapter() != null) {
            ProgressListBinding listBinding = this.binding;
            Intrinsics.checkNotNull(listBinding);
            RecyclerView.Adapter adapter = listBinding.recyclerView.getAdapter();
            Integer count;
            if (adapter != null) {
                count = adapter.getItemCount();
            } else {
                count = null;
            }
            Intrinsics.checkNotNull(count);
            if (count.intValue() > 0) {
                ProgressListBinding stateBinding = this.binding;
                Intrinsics.checkNotNull(stateBinding);
                stateBinding.emptyState.root.setVisibility(8);
                return;
            }
        }
        ProgressListBinding listBinding = this.binding;
        Intrinsics.checkNotNull(listBinding);
        listBinding.emptyState.root.setVisibility(0);
    }

    /**
     * Builds the binding and every field onViewCreated reads, and returns the ConstraintLayout
     * root; the cast assumes the inflated layout's root is one.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(2131558527, container, false);
        int missingId;

        // Each lookup first stores its ID in missingId, so when a required child is absent the
        // NullPointerException below names exactly that resource.
        missingId = R.id.pb_list_maintenance;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pb_list_maintenance);
        if (progressBar != null) {
            missingId = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
                missingId = R.id.rl_empty_state;
                View emptyStateView = ViewBindings.findChildViewById(view, R.id.rl_empty_state);
                if (emptyStateView != null) {
                    HeaderBinding emptyStateBinding = HeaderBinding.bind(emptyStateView);
                    ConstraintLayout layout = (ConstraintLayout) view;
                    this.binding = new ProgressListBinding(layout, progressBar, recyclerView, emptyStateBinding);
                    PeltadexApplication instance = PeltadexApplication.instance;
                    this.modelFactory = AppContainer.getViewModelFactory();
                    // requireArguments throws if the fragment has no arguments; a missing key
                    // gives type 0.
                    this.requestType = requireArguments().getInt("EXTRA_MAINTENANCE_REQUEST_TYPE", 0);
                    Object providerDefaults = ViewModelResolver.DEFAULTS;
                    ViewModelFactory factory = this.modelFactory;
                    if (factory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("modelFactory");
                        throw null;
                    }
                    // The resolver is built on this fragment with the app's factory, so the view
                    // model is scoped to this fragment.
                    this.maintenanceListVM = (MaintenanceViewModel) new ViewModelResolver(this, factory).get(MaintenanceViewModel.class);
                    // The adapter receives the view model's own list for this type, so rows the
                    // list observer appends show up in the adapter. A type with no list entry
                    // fails the null check here.
                    Object listObject = getMaintenanceListVM().listsByType.get(requestType);
                    Intrinsics.checkNotNull(listObject);
                    ArrayList list = (ArrayList) listObject;
                    MultiViewAdapter adapter = new MultiViewAdapter(2, false);
                    adapter.items = list;
                    this.maintenanceListAdapter = adapter;
                    getContext();
                    // Orientation 1 is vertical; the layout is not reversed.
                    this.linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
                    ProgressListBinding binding = this.binding;
                    Intrinsics.checkNotNull(binding);
                    return binding.root;
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Assumes onCreateView has run; a null adapter or layout manager throws the
     * uninitialized-property exception at the end.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // set the recyclerview list adapter
        ProgressListBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView rv = binding.recyclerView;
        MultiViewAdapter adapter = this.maintenanceListAdapter;
        if (adapter != null) {
            rv.setAdapter(adapter);
            // set the recyclerview list layout manager
            ProgressListBinding listBinding = this.binding;
            Intrinsics.checkNotNull(listBinding);
            RecyclerView rv2 = listBinding.recyclerView;
            LinearLayoutManager manager = this.linearLayoutManager;
            if (manager != null) {
                rv2.setLayoutManager(manager);

                // add scroll listener to the recyclerview
                ProgressListBinding sl = this.binding;
                Intrinsics.checkNotNull(sl);
                RecyclerView rv3 = sl.recyclerView;
                MaintenanceScrollListener listener = new MaintenanceScrollListener(this, 5);
                rv3.addOnScrollListener(listener);
                ProgressListBinding clickBinding = this.binding;
                Intrinsics.checkNotNull(clickBinding);
                View clickView = clickBinding.emptyState.titleView;
                clickView.setOnClickListener(new ClickHandler(this, 18));

                // Observers are paired with the view lifecycle owner, not the fragment itself, so
                // each one belongs to the current view. Kind 0 handles progress status.
                BaseViewModel baseViewModel = getMaintenanceListVM();
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                MaintenanceObserver loadingObserver = new MaintenanceObserver(this, 0);
                baseViewModel.progressStatus.e(viewLifecycleOwner, loadingObserver);

                // A type with no entry in listObserversByType gets no list observer, so loaded
                // pages would never reach the adapter.
                B_2 listObserver = (B_2) getMaintenanceListVM().listObserversByType.get(Integer.valueOf(requestType));
                if (listObserver != null) {
                    listObserver.e(getViewLifecycleOwner(), new MaintenanceObserver(this, 1));
                }

                MaintenanceViewModel maintenanceViewModel = getMaintenanceListVM();
                LifecycleOwner emptyStateOwner = getViewLifecycleOwner();
                // Kind 2 takes the default branch of MaintenanceObserver and applies the Boolean
                // empty flag.
                MaintenanceObserver emptyStateObserver = new MaintenanceObserver(this, 2);
                maintenanceViewModel.emptyState.e(emptyStateOwner, emptyStateObserver);

                // A null flag skips loading just as 1 does. loadMaintenance turns 0 into 1, so
                // recreating the view after the first load does not fetch again.
                Integer loaded = (Integer) getMaintenanceListVM().loadedByType.get(requestType);
                if (loaded != null && loaded.intValue() == 0) {
                    getMaintenanceListVM().loadMaintenance(requestType);
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutManager");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("maintenanceListAdapter");
        throw null;
    }
}
