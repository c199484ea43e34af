/*
 * Lists maintenance jobs page by page and prepares cached job-type documents. onCreateView finds
 * the required views, builds the binding and gets MaintenanceListViewModel. It also creates an
 * adapter whose items are the view model's own jobs list. onViewCreated wires the toolbar, the
 * list, a scroll listener, the empty-state click and four observers. It then starts a document
 * download on a new thread against the job-types blob container. onResume reloads from the first
 * page when the view model's shouldNavigate flag is set, and onDestroyView drops the binding. So
 * binding-dependent calls such as updateEmptyState work only between onCreateView and
 * onDestroyView.
 */
package com.peltadex.tenancyapp.mplus.ui.list;

import actions.AnimationEndAction;

import app.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.HeaderBinding;
import app.ui.binding.ProgressListBinding;

import app.di.ViewModelFactory;

import app.maintenance.jobs.DocumentCacheHandler;
import app.maintenance.jobs.MaintenanceClickListener;
import app.maintenance.jobs.MaintenanceListViewModel;
import app.maintenance.jobs.MaintenanceObserver;
import app.maintenance.jobs.MaintenanceScrollListener;
import app.maintenance.jobs.MultiViewAdapter;

import app.jvm.internal.Intrinsics;

import di.AppContainer;

import config.App;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.microsoft.azure.storage.CloudStorageAccount;
import com.microsoft.azure.storage.blob.CloudBlobContainer;
import com.peltadex.tenancyapp.common.AzureManager;
import com.peltadex.tenancyapp.common.PeltadexApplication;
import com.peltadex.tenancyapp.data.exception.AppException;
import com.peltadex.tenancyapp.data.model.ProgressStatus;

import java.io.File;

import util.ViewBindings;

public final class MPMaintenanceListFragment extends BaseFragment {
    /**
     * Its items are the same list object as mpMaintenanceListVM.jobs, so changes to that list
     * change the adapter's contents.
     */
    public MultiViewAdapter adapter;
    public LinearLayoutManager linearLayoutManager;
    /**
     * Set in onCreateView and read through getMpMaintenanceListVM, which fails while it is still
     * null.
     */
    public MaintenanceListViewModel mpMaintenanceListVM;
    /**
     * Null before onCreateView and again after onDestroyView.
     */
    public ProgressListBinding binding;

    public final MaintenanceListViewModel getMpMaintenanceListVM() {
        MaintenanceListViewModel maintenanceListViewModel = this.mpMaintenanceListVM;
        if (maintenanceListViewModel != null) {
            return maintenanceListViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mpMaintenanceListVM");
        throw null;
    }

    // Shows the empty state only when asked to and the list has no items.
    public final void updateEmptyState(boolean checkEmpty) {
        Integer num;
        if (checkEmpty) {
            ProgressListBinding progressListBinding = this.binding;
            // 0 and 8 are View.VISIBLE and View.GONE. With 5 items the count check gives 8 and
            // hides the empty state; with 0 items, or with no adapter, the value stays 0 and the
            // empty state shows.
            int visibility = 0;
            Intrinsics.checkNotNull(progressListBinding);
            if (progressListBinding.recyclerView.getAdapter() != null) {
                ProgressListBinding progressListBinding2 = this.binding;
                Intrinsics.checkNotNull(progressListBinding2);
                RecyclerView.Adapter adapter = progressListBinding2.recyclerView.getAdapter();
                // The adapter is read a second time here, and the non-null check below guards the
                // count taken from it.
                if (adapter != null) {
                    num = Integer.valueOf(adapter.getItemCount());
                } else {
                    num = null;
                }
                Intrinsics.checkNotNull(num);
                if (num.intValue() > 0) {
                    visibility = 8;
                }
            }
            ProgressListBinding progressListBinding3 = this.binding;
            Intrinsics.checkNotNull(progressListBinding3);
            progressListBinding3.emptyState.root.setVisibility(visibility);
            return;
        }
        ProgressListBinding progressListBinding4 = this.binding;
        Intrinsics.checkNotNull(progressListBinding4);
        // With checkEmpty false the empty state is hidden whatever the item count.
        progressListBinding4.emptyState.root.setVisibility(8);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without attaching. missingId is updated before each lookup, so the final
        // exception names the first absent view.
        View inflate = layoutInflater.inflate(2131558533, viewGroup, false);
        int missingId = 2131362496;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, 2131362496);
        if (progressBar != null) {
            missingId = 2131362587;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362587);
            if (recyclerView != null) {
                missingId = 2131362945;
                View findChildViewById = ViewBindings.findChildViewById(inflate, 2131362945);
                if (findChildViewById != null) {
                    // The last view found is wrapped with HeaderBinding.bind and passed to the
                    // binding as its fourth part.
                    this.binding = new ProgressListBinding((ConstraintLayout) inflate, progressBar, recyclerView, HeaderBinding.bind(findChildViewById));
                    PeltadexApplication application = PeltadexApplication.instance;
                    ViewModelFactory viewModelFactory = AppContainer.getViewModelFactory();
                    this.mpMaintenanceListVM = (MaintenanceListViewModel) new ViewModelProvider(this, viewModelFactory).get(MaintenanceListViewModel.class);
                    MaintenanceListViewModel mpMaintenanceListVM2 = getMpMaintenanceListVM();
                    // Fails when the view model's jobs list is null, reporting it under the name
                    // maintenanceList.
                    Intrinsics.checkNotNullParameter(mpMaintenanceListVM2.jobs, "maintenanceList");
                    MultiViewAdapter multiViewAdapter = new MultiViewAdapter(0, false);
                    // The adapter holds the same list object as the view model, not a copy. The
                    // cast throws ClassCastException unless jobs is a java.util.ArrayList.
                    multiViewAdapter.items = (java.util.ArrayList) mpMaintenanceListVM2.jobs;
                    this.adapter = multiViewAdapter;
                    getContext();
                    // Orientation 1 is vertical, and the layout is not reversed.
                    this.linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
                    ProgressListBinding progressListBinding = this.binding;
                    Intrinsics.checkNotNull(progressListBinding);
                    return progressListBinding.root;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not keep the destroyed view hierarchy. The view model
        // survives, while the next onCreateView builds a new adapter and layout manager.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reload the list from the first page when flagged.
        if (getMpMaintenanceListVM().shouldNavigate) {
            // Clearing jobs also empties the adapter's items, since both refer to the same list.
            // currentPage 0 and lastPage 1 reset the paging before fetchPage, and clearing the
            // flag makes the reload happen once per time it is set.
            getMpMaintenanceListVM().jobs.clear();
            getMpMaintenanceListVM().currentPage = 0;
            getMpMaintenanceListVM().lastPage = 1;
            getMpMaintenanceListVM().shouldNavigate = false;
            getMpMaintenanceListVM().fetchPage();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        String string = getString(2132018306);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        BaseFragment.setupToolbar$default(this, string, true, new MaintenanceClickListener(this, 0), null, 8);
        ProgressListBinding progressListBinding = this.binding;
        Intrinsics.checkNotNull(progressListBinding);
        MultiViewAdapter multiViewAdapter = this.adapter;
        if (multiViewAdapter != null) {
            // The adapter and layout manager are both set in onCreateView. If either is null, the
            // helper is called with the name shown and the rest of the setup is skipped.
            progressListBinding.recyclerView.setAdapter(multiViewAdapter);
            ProgressListBinding progressListBinding2 = this.binding;
            Intrinsics.checkNotNull(progressListBinding2);
            LinearLayoutManager linearLayoutManager2 = this.linearLayoutManager;
            if (linearLayoutManager2 != null) {
                progressListBinding2.recyclerView.setLayoutManager(linearLayoutManager2);
                ProgressListBinding progressListBinding3 = this.binding;
                Intrinsics.checkNotNull(progressListBinding3);
                // The scroll and click listeners each receive the fragment and an index that tells
                // instances apart. Click listener 0 is the toolbar action above, and 1 is the
                // empty-state title.
                progressListBinding3.recyclerView.addOnScrollListener(new MaintenanceScrollListener(this, 0));
                ProgressListBinding progressListBinding4 = this.binding;
                Intrinsics.checkNotNull(progressListBinding4);
                progressListBinding4.emptyState.titleView.setOnClickListener(new MaintenanceClickListener(this, 1));
                // The four observers are registered against the view lifecycle, so they detach
                // when the view is destroyed.
                getMpMaintenanceListVM().progressStatus.observe(getViewLifecycleOwner(), new MaintenanceObserver(this, 0));
                getMpMaintenanceListVM().jobsLiveData.observe(getViewLifecycleOwner(), new MaintenanceObserver(this, 1));
                getMpMaintenanceListVM().downloadStatusLiveData.observe(getViewLifecycleOwner(), new MaintenanceObserver(this, 2));
                getMpMaintenanceListVM().progressLiveData.observe(getViewLifecycleOwner(), new MaintenanceObserver(this, 3));
                File filesDir = requireContext().getFilesDir();
                // storagePath is built from the files directory's absolute path and
                // File.separator. That path is null when getFilesDir returns null.
                String storagePath = com.google.android.gms.measurement.internal.a_2.d(filesDir != null ? filesDir.getAbsolutePath() : null, File.separator);
                MaintenanceListViewModel mPMaintenanceListVM = getMpMaintenanceListVM();
                Intrinsics.checkNotNullParameter(storagePath, "internalAppSoragePath");
                // START is posted before the container lookup, and on the failure path below it is
                // matched by END.
                mPMaintenanceListVM.downloadStatusLiveData.i(ProgressStatus.START);
                try {
                    DocumentCacheHandler documentCacheHandler = new DocumentCacheHandler(mPMaintenanceListVM, storagePath);
                    AzureManager azureManager = mPMaintenanceListVM.azureManager;
                    try {
                        // Parsing the connection string and getting the job-types container both
                        // run on the calling thread. Any exception there becomes an AppException
                        // carrying a message resource id, which is caught below.
                        CloudBlobContainer containerReference = CloudStorageAccount.parse(App.azureBlobConnectionString).createCloudBlobClient().getContainerReference("job-types");
                        Intrinsics.checkNotNull(containerReference);
                        // The container is stored before the thread starts, and Thread.start makes
                        // this write visible to the new thread.
                        azureManager.container = containerReference;
                    } catch (Exception e) {
                        throw new AppException(Integer.valueOf(2132018475));
                    }
                    // The download work runs on a new thread that is given the azure manager and
                    // the cache handler, so this method returns without waiting for it.
                    new Thread(new AnimationEndAction(4, azureManager, documentCacheHandler)).start();
                } catch (AppException appException) {
                    // The failure is reported through the application instance, and the download
                    // status is set to END so the START above is closed.
                    PeltadexApplication peltadexApplication = PeltadexApplication.instance;
                    peltadexApplication.reportError(appException);
                    mPMaintenanceListVM.downloadStatusLiveData.i(ProgressStatus.END);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("linearLayoutManager");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mpMaintenanceListAdapter");
            throw null;
        }
    }
}
