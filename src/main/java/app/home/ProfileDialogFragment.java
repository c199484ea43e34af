/*
 * Shows a dialog listing profiles in a RecyclerView through DashboardAdapter. onCreateView
 * inflates the layout and keeps its image, progress bar and list in binding. onViewCreated wires
 * the list, creates the coroutine job, and either feeds cached profiles from the user account view
 * model to the adapter or shows the progress bar and launches a fetch. Coroutines in this scope
 * run on the IO dispatcher under that job, which onDismiss cancels. onDestroyView clears binding,
 * so binding is usable only while a view exists.
 */
package app.home;

import kotlinx.coroutines.Dispatchers;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.UserAccountViewModel;

import app.attachment.ClickHandler;

import kotlin.coroutines.CoroutineContext;

import app.core.ViewModelProvider;

import app.jvm.internal.Intrinsics;

import adapter.DashboardAdapter;

import com.peltadex.tenancyapp.common.PeltadexApplication;
import com.peltadex.tenancyapp.data.model.ProfileModel;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.home.ProfileAndAgentModel;

import d5.CoroutineLauncher;
import d5.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

import app.base.BaseDialogFragment;

import app.util.ViewBindings;
import util.ViewUtils;

import java.util.List;

import kotlinx.coroutines.JobCancellationException;

public final class ProfileDialogFragment extends BaseDialogFragment implements CoroutineScope {
    public static ProfileDialogFragment current;
    public final DashboardAdapter adapter;
    public ViewModelProvider binding;
    public JobImpl job;
    public final LinearLayoutManager layoutManager;
    public final UserAccountViewModel userDomain;

    public ProfileDialogFragment() {
        PeltadexApplication peltadexApplication = PeltadexApplication.instance;
        // Obtained once at construction, so it is set before onViewCreated reads it.
        this.userDomain = PeltadexApplication.getInstance().getAppComponent().createUserRepository();
        getContext();
        // The layout manager and adapter live as long as the fragment instance and are reattached
        // to each new RecyclerView in onViewCreated.
        this.layoutManager = new LinearLayoutManager(getContext());
        this.adapter = new DashboardAdapter(this);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Joins Dispatchers.IO with job. job is created in onViewCreated, so launching in this
        // scope any earlier throws the uninitialized-property error.
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
        JobImpl scopeJob = this.job;
        if (scopeJob != null) {
            dispatcher.getClass();
            return dispatcher.plus(scopeJob);
        }
        Intrinsics.throwUninitialized("job");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View viewInflate = layoutInflater.inflate(2131558628, viewGroup, false);
        // id is updated before each lookup, so the exception at the end names the first view that
        // is missing.
        int id = 2131362003;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, 2131362003);
        // The ConstraintLayout and TextView only have to exist; binding keeps the root, image,
        // progress bar and list.
        if (constraintLayout != null) {
            id = 2131362295;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, 2131362295);
            if (imageView != null) {
                id = 2131362497;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewInflate, 2131362497);
                if (progressBar != null) {
                    id = 2131362590;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131362590);
                    if (recyclerView != null) {
                        id = 2131362895;
                        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362895);
                        if (textView != null) {
                            Object shared = ViewModelProvider.sharedInstance;
                            NestedScrollView nestedScrollView = (NestedScrollView) viewInflate;
                            this.binding = new ViewModelProvider(nestedScrollView, imageView, progressBar, recyclerView, 6);
                            return nestedScrollView;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Code that reads binding after this point, such as a coroutine finishing late, fails its
        // checkNotNull.
        this.binding = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        Job scopeJob = this.job;
        if (scopeJob != null) {
            // Cancelling job stops coroutines started in this scope, such as the profile fetch.
            // This needs onViewCreated to have created job; otherwise it throws.
            scopeJob.cancel(new JobCancellationException("Job was cancelled", null, scopeJob));
        } else {
            Intrinsics.throwUninitialized("job");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ViewModelProvider viewModelProvider = this.binding;
        Intrinsics.checkNotNull(viewModelProvider);
        ((RecyclerView) viewModelProvider.recyclerView).setLayoutManager(this.layoutManager);
        ViewModelProvider viewModelProvider2 = this.binding;
        Intrinsics.checkNotNull(viewModelProvider2);
        ((RecyclerView) viewModelProvider2.recyclerView).setAdapter(this.adapter);
        ViewModelProvider viewModelProvider3 = this.binding;
        Intrinsics.checkNotNull(viewModelProvider3);
        ((ImageView) viewModelProvider3.leadView).setOnClickListener(new ClickHandler(this, 11));
        // A fresh job per view, created before the launch below because getCoroutineContext needs
        // it.
        this.job = new JobImpl(null);
        UserAccountViewModel userAccountViewModel = this.userDomain;
        if (userAccountViewModel == null) {
            Intrinsics.throwUninitialized("userDomain");
            throw null;
        }
        ProfileAndAgentModel profileAndAgent = userAccountViewModel.getProfileAndAgent();
        List<ProfileModel> profiles = profileAndAgent.getProfiles();
        // A missing or empty list starts a fetch. The other branch requires a non-null list.
        if (profiles == null || profiles.size() == 0) {
            ViewModelProvider viewModelProvider4 = this.binding;
            Intrinsics.checkNotNull(viewModelProvider4);
            ViewUtils.show((ProgressBar) viewModelProvider4.progressBar);
            // The fetch runs in this fragment's scope, so dismissing the dialog cancels it.
            CoroutineLauncher.launch(this, null, new FetchProfileAndAgentCoroutine(this, null), 3);
            return;
        }
        ViewModelProvider viewModelProvider5 = this.binding;
        Intrinsics.checkNotNull(viewModelProvider5);
        // Cached, non-empty profiles go straight to the adapter, with no loading indicator shown.
        ViewUtils.hide((ProgressBar) viewModelProvider5.progressBar);
        List<ProfileModel> profiles2 = profileAndAgent.getProfiles();
        Intrinsics.checkNotNull(profiles2);
        this.adapter.setProfileData(profiles2);
    }
}
