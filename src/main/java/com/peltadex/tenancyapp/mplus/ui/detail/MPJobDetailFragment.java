/*
 * Shows the details of one maintenance job. onCreateView inflates the layout, checks each required
 * child view and builds the binding. It then gets MPJobDetailViewModel through the app container's
 * factory and copies the navigation argument's request id into it. onViewCreated sets the toolbar
 * and subscribes four observers to the view model's detail, status, progress and attachment
 * streams. It then hands progressLiveData a START state and passes a load task and a refresh task,
 * with the IO dispatcher and the view model's scope, to the launching call. onCreateView must run
 * first, because viewModel is assigned only there and every later read of it is checked.
 */
package com.peltadex.tenancyapp.mplus.ui.detail;

import androidx.lifecycle.ViewModelKt;
import app.base.BaseFragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavArgsLazy;

import app.ui.binding.FragmentMaintenanceDetailsBinding;

import app.di.ViewModelFactory;

import app.maintenance.JobDetailLoadTask;
import app.maintenance.JobDetailRefreshTask;
import app.maintenance.MPJobDetailFragmentArgs;
import app.maintenance.MPJobDetailObserver;
import app.maintenance.MPJobDetailViewModel;

import app.attachment.ProviderFunction;

import app.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import di.AppContainer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import com.peltadex.tenancyapp.common.PeltadexApplication;
import com.peltadex.tenancyapp.common.PeltadexProgressView;
import com.peltadex.tenancyapp.common.attachments.ResourcesView;
import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;

import kotlinx.coroutines.CoroutineScope;
import d5.Dispatchers;
import d5.v_2;


import util.ViewBindings;

public final class MPJobDetailFragment extends BaseFragment {
    /**
     * Stays null until onCreateView gets past every required view lookup, and each use in
     * onViewCreated checks it again.
     */
    public MPJobDetailViewModel viewModel;
    /**
     * Assigned only after all required views are found, so a non-null binding means the inflated
     * layout held every id checked below.
     */
    public FragmentMaintenanceDetailsBinding binding;

    /**
     * Navigation arguments are resolved lazily: nothing is read until the first getValue, which
     * onCreateView calls to fetch maintenanceRequestId.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(MPJobDetailFragmentArgs.class), new ProviderFunction(this, 1));

    /**
     * Inflates without attaching to the container, which leaves attaching the returned root to the
     * host. It then looks up the required ids one at a time, each behind a null check, and the
     * first one that is absent drops out of the nesting to the throw at the end.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131558578, viewGroup, false);
        // missingId is updated before each lookup, so when a lookup returns null it already holds
        // that view's id and the final exception names the right resource.
        int missingId = 2131362463;
        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, 2131362463);
        if (nestedScrollView != null) {
            missingId = 2131362575;
            PeltadexProgressView peltadexProgressView = (PeltadexProgressView) ViewBindings.findChildViewById(inflate, 2131362575);
            if (peltadexProgressView != null) {
                missingId = 2131362584;
                ResourcesView resourcesView = (ResourcesView) ViewBindings.findChildViewById(inflate, 2131362584);
                if (resourcesView != null) {
                    missingId = 2131362863;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362863);
                    if (textView != null) {
                        missingId = 2131362868;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131362868);
                        if (textView2 != null) {
                            missingId = 2131362870;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362870);
                            if (textView3 != null) {
                                missingId = 2131362871;
                                // This id and three later ones (at the similar bare checks below)
                                // must be present, but their views are only tested and are not
                                // passed to the binding.
                                if ((TextView) ViewBindings.findChildViewById(inflate, 2131362871) != null) {
                                    missingId = 2131362872;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, 2131362872);
                                    if (textView5 != null) {
                                        missingId = 2131362873;
                                        if ((TextView) ViewBindings.findChildViewById(inflate, 2131362873) != null) {
                                            missingId = 2131362874;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, 2131362874);
                                            if (textView7 != null) {
                                                missingId = 2131362875;
                                                if ((TextView) ViewBindings.findChildViewById(inflate, 2131362875) != null) {
                                                    missingId = 2131362876;
                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, 2131362876);
                                                    if (textView9 != null) {
                                                        missingId = 2131362877;
                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, 2131362877);
                                                        if (textView10 != null) {
                                                            missingId = 2131362884;
                                                            if ((TextView) ViewBindings.findChildViewById(inflate, 2131362884) != null) {
                                                                missingId = 2131362947;
                                                                // The six plain View lookups from here on are handed
                                                                // to the binding untyped, as View.
                                                                View findChildViewById = ViewBindings.findChildViewById(inflate, 2131362947);
                                                                if (findChildViewById != null) {
                                                                    missingId = 2131362948;
                                                                    View findChildViewById2 = ViewBindings.findChildViewById(inflate, 2131362948);
                                                                    if (findChildViewById2 != null) {
                                                                        missingId = 2131362949;
                                                                        View findChildViewById3 = ViewBindings.findChildViewById(inflate, 2131362949);
                                                                        if (findChildViewById3 != null) {
                                                                            missingId = 2131362950;
                                                                            View findChildViewById4 = ViewBindings.findChildViewById(inflate, 2131362950);
                                                                            if (findChildViewById4 != null) {
                                                                                missingId = 2131362951;
                                                                                View findChildViewById5 = ViewBindings.findChildViewById(inflate, 2131362951);
                                                                                if (findChildViewById5 != null) {
                                                                                    missingId = 2131362952;
                                                                                    View findChildViewById6 = ViewBindings.findChildViewById(inflate, 2131362952);
                                                                                    if (findChildViewById6 != null) {
                                                                                        // The inflated root is cast to FrameLayout, so a
                                                                                        // layout whose root is another type throws
                                                                                        // ClassCastException here before any binding is
                                                                                        // stored.
                                                                                        this.binding = new FragmentMaintenanceDetailsBinding((FrameLayout) inflate, nestedScrollView, peltadexProgressView, resourcesView, textView, textView2, textView3, textView5, textView7, textView9, textView10, findChildViewById, findChildViewById2, findChildViewById3, findChildViewById4, findChildViewById5, findChildViewById6);
                                                                                        PeltadexApplication application = PeltadexApplication.instance;
                                                                                        // The factory comes from the app container, so the
                                                                                        // view model's dependencies are supplied there and
                                                                                        // not by this fragment.
                                                                                        ViewModelFactory viewModelFactory = AppContainer.getViewModelFactory();
                                                                                        // ViewModelProvider keyed on this fragment returns
                                                                                        // the view model already created for it, if there is
                                                                                        // one, so a recreated view reuses the same instance
                                                                                        // and its state.
                                                                                        this.viewModel = (MPJobDetailViewModel) new ViewModelProvider(this, viewModelFactory).get(MPJobDetailViewModel.class);
                                                                                        // Copied from the navigation arguments each time the
                                                                                        // view is created, before onViewCreated passes the
                                                                                        // view model to any task.
                                                                                        this.viewModel.requestTitle = ((MPJobDetailFragmentArgs) this.args.getValue()).maintenanceRequestId;
                                                                                        FragmentMaintenanceDetailsBinding fragmentMaintenanceDetailsBinding = this.binding;
                                                                                        Intrinsics.checkNotNull(fragmentMaintenanceDetailsBinding);
                                                                                        return fragmentMaintenanceDetailsBinding.root;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null; getResourceName turns missingId into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Every read of viewModel is null-checked again. A null at any step calls the helper with the
     * name viewModel, and the throw null after it ends that branch even if the helper returns.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        String string = getString(2132018313);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        BaseFragment.setupToolbar$default(this, string, false, null, null, 14);
        MPJobDetailViewModel mPJobDetailViewModel = this.viewModel;
        if (mPJobDetailViewModel != null) {
            // The observers are tied to the view lifecycle owner, so LiveData stops delivering to
            // them once the view is destroyed, and a recreated view registers fresh ones. Each
            // MPJobDetailObserver gets the fragment and a distinct index, 0 to 3, one per stream.
            mPJobDetailViewModel.detailLiveData.observe(getViewLifecycleOwner(), new MPJobDetailObserver(this, 0));
            MPJobDetailViewModel mPJobDetailViewModel2 = this.viewModel;
            if (mPJobDetailViewModel2 != null) {
                mPJobDetailViewModel2.statusLiveData.observe(getViewLifecycleOwner(), new MPJobDetailObserver(this, 1));
                MPJobDetailViewModel mPJobDetailViewModel3 = this.viewModel;
                if (mPJobDetailViewModel3 != null) {
                    mPJobDetailViewModel3.progressLiveData.observe(getViewLifecycleOwner(), new MPJobDetailObserver(this, 2));
                    MPJobDetailViewModel mPJobDetailViewModel4 = this.viewModel;
                    if (mPJobDetailViewModel4 != null) {
                        mPJobDetailViewModel4.attachmentsLiveData.observe(getViewLifecycleOwner(), new MPJobDetailObserver(this, 3));
                        MPJobDetailViewModel mPJobDetailViewModel5 = this.viewModel;
                        if (mPJobDetailViewModel5 != null) {
                            // The START progress state is handed to progressLiveData after all
                            // four observers are registered and before either task is passed on.
                            ProgressStatusModel progressStatusModel = new ProgressStatusModel(ProgressStatus.START);
                            mPJobDetailViewModel5.progressLiveData.i(progressStatusModel);
                            CoroutineScope scope = ViewModelKt.getViewModelScope(mPJobDetailViewModel5);
                            // Both tasks use the IO dispatcher and the view model's scope, so they
                            // are tied to the view model's lifetime rather than to the view's.
                            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.ioDispatcher;
                            v_2.h(scope, dispatcher, new JobDetailLoadTask(mPJobDetailViewModel5, null), 2);
                            MPJobDetailViewModel mPJobDetailViewModel6 = this.viewModel;
                            if (mPJobDetailViewModel6 != null) {
                                // The refresh task gets the same scope and dispatcher as the load
                                // task.
                                v_2.h(ViewModelKt.getViewModelScope(mPJobDetailViewModel6), dispatcher, new JobDetailRefreshTask(mPJobDetailViewModel6, null), 2);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }
}
