/*
 * Documents screen that shows tabbed document lists in a ViewPager2 and reacts to document and
 * status clicks from its children. onCreateView inflates the layout, builds a ProgressViewModel
 * from the application's component, sets up the pager and tabs, hides a relative layout and
 * observes the view model's main status. If anything in that setup throws, it opens SplashActivity
 * and returns no view. setupViewPager runs there and again whenever onResModelChanged reports new
 * data. A document click starts a sub-progress and shows the spinner, while a status click closes
 * the status list and passes the status to each invoice list child.
 */
package com.peltadex.tenancyapp.ui.documents;

import app.base.BaseFragment;

import C3.N_2;

import app.di.AppComponent;
import app.di.ViewModelFactory;

import adapter.TabPagerAdapter;
import adapter.DocumentCategory;
import adapter.DocumentClickListener;
import adapter.TabSelectionListener;
import adapter.StatusListener;
import adapter.ProgressViewModel;
import adapter.DocumentAdapter;
import adapter.StatusListFragment;

import V4.e_2;

import app.attachment.ClickHandler;

import app.dispatch.ActionDispatcher;

import ui.documents.invoice.InvoiceListFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.common.PeltadexApplication;
import com.peltadex.tenancyapp.data.model.DocumentModel;
import com.peltadex.tenancyapp.data.model.StatusModel;
import com.peltadex.tenancyapp.ui.splash.SplashActivity;

import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import layouts.ForgotPasswordBinding;

import observers.LoginStateObserver;

public final class DocumentsFragment extends BaseFragment implements DocumentClickListener, StatusListener {
    public ViewModelFactory viewModelFactory;
    public ProgressViewModel tenantDocumentsVM;
    public ForgotPasswordBinding binding;
    /**
     * May be null; onStatusClicked dismisses it only when it is set.
     */
    public StatusListFragment documentListener;
    /**
     * Kept so the next setupViewPager call can detach the previous mediator.
     */
    private TabLayoutMediator tabMediator;
    /**
     * Kept so the next setupViewPager call can remove the previous listener from the tab layout.
     */
    private TabSelectionListener tabListener;

    @Override
    public final void onStatusClicked(StatusModel statusModel) {
        StatusListFragment statusListFragment = this.documentListener;
        if (statusListFragment != null) {
            statusListFragment.dismiss();
        }
        // Every child fragment is checked, and only InvoiceListFragment instances receive the
        // status; with no such child, the click only dismisses the list.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        e_2.e(fragments, "getFragments(...)");
        for (Fragment fragment : fragments) {
            if (fragment instanceof InvoiceListFragment) {
                ((InvoiceListFragment) fragment).applyStatus(statusModel);
            }
        }
    }

    @Override
    public final void onDocumentClicked(DocumentModel documentModel) {
        ProgressViewModel progressViewModel = this.tenantDocumentsVM;
        if (progressViewModel != null) {
            String document_reference = documentModel != null ? documentModel.getDocument_reference() : null;
            e_2.c(document_reference);
            progressViewModel.startSubProgress(documentModel.getDocument_type(), document_reference);
            ForgotPasswordBinding forgotPasswordBinding = this.binding;
            e_2.c(forgotPasswordBinding);
            ((ProgressBar) forgotPasswordBinding.progress).setVisibility(0);
            return;
        }
        e_2.l("tenantDocumentsVM");
        throw null;
    }

    @Override
    public final void onResModelChanged(List list) {
        e_2.f(list, "resModel");
        setupViewPager();
    }

    /**
     * Runs from onCreateView and again after every load. Each call sets a fresh adapter, links the
     * tabs to the pager again, and replaces the previous tab link and tab-selection listener.
     */
    public final void setupViewPager() {
        ProgressViewModel progressViewModel = this.tenantDocumentsVM;
        if (progressViewModel != null) {
            ForgotPasswordBinding forgotPasswordBinding = this.binding;
            e_2.c(forgotPasswordBinding);
            // A fresh adapter replaces the old one on each call, so the pager rebuilds its pages
            // from it.
            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this, 0);
            ((ViewPager2) forgotPasswordBinding.viewPager).setAdapter(tabPagerAdapter);
            ForgotPasswordBinding forgotPasswordBinding2 = this.binding;
            e_2.c(forgotPasswordBinding2);
            ForgotPasswordBinding forgotPasswordBinding3 = this.binding;
            e_2.c(forgotPasswordBinding3);
            // Detaching first stops the old mediator from listening to the pager and tabs; without
            // it, each reload would leave one more mediator syncing the same views.
            if (this.tabMediator != null) {
                this.tabMediator.detach();
            }
            // Each tab is configured by an ActionDispatcher bound to this fragment, which the
            // mediator calls once per page.
            this.tabMediator = new TabLayoutMediator((TabLayout) forgotPasswordBinding2.tabLayout, (ViewPager2) forgotPasswordBinding3.viewPager, new ActionDispatcher(this, 2));
            this.tabMediator.attach();
            ForgotPasswordBinding forgotPasswordBinding4 = this.binding;
            e_2.c(forgotPasswordBinding4);
            TabSelectionListener listener = new TabSelectionListener(this, 0);
            // Without removing the old listener, each rebuild would add another, and one tab
            // change would notify every listener added so far.
            if (this.tabListener != null) {
                ((TabLayout) forgotPasswordBinding4.tabLayout).removeOnTabSelectedListener(this.tabListener);
            }
            this.tabListener = listener;
            ((TabLayout) forgotPasswordBinding4.tabLayout).addOnTabSelectedListener(listener);
            return;
        }
        e_2.l("tenantDocumentsVM");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        e_2.f(layoutInflater, "inflater");
        try {
            // Any exception raised anywhere in this setup is caught below and sends the user to
            // SplashActivity.
            this.binding = ForgotPasswordBinding.inflate(layoutInflater, viewGroup);
            PeltadexApplication application = PeltadexApplication.instance;
            // The factory comes from the application's component.
            AppComponent appComponent = application.getAppComponent();
            this.viewModelFactory = appComponent.createViewModelFactory();
            appComponent.createContextHelper();
            Object companion = N_2.o;
            ViewModelFactory viewModelFactory2 = this.viewModelFactory;
            if (viewModelFactory2 != null) {
                this.tenantDocumentsVM = (ProgressViewModel) new N_2(this, viewModelFactory2).y(ProgressViewModel.class);
                // The pager is built only after the view model exists, because setupViewPager
                // requires tenantDocumentsVM.
                setupViewPager();
                ForgotPasswordBinding forgotPasswordBinding = this.binding;
                e_2.c(forgotPasswordBinding);
                ((RelativeLayout) forgotPasswordBinding.relativeLayout).setVisibility(8);
                ProgressViewModel progressViewModel = this.tenantDocumentsVM;
                if (progressViewModel != null) {
                    // Main status is observed with the view's lifecycle owner through a
                    // LoginStateObserver bound to this fragment.
                    progressViewModel.mainStatusLiveData.e(getViewLifecycleOwner(), new LoginStateObserver(this, 1));
                    ForgotPasswordBinding forgotPasswordBinding2 = this.binding;
                    e_2.c(forgotPasswordBinding2);
                    ((ImageView) forgotPasswordBinding2.imageView).setOnClickListener(new ClickHandler(this, 5));
                    ForgotPasswordBinding forgotPasswordBinding3 = this.binding;
                    e_2.c(forgotPasswordBinding3);
                    return (ConstraintLayout) forgotPasswordBinding3.root;
                }
                e_2.l("tenantDocumentsVM");
                throw null;
            }
            e_2.l("viewModelFactory");
            throw null;
        } catch (Exception e) {
            FragmentActivity activity = getActivity();
            startActivity(new Intent(activity, SplashActivity.class));
            return null;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding is released with the view; setupViewPager and onDocumentClicked need it and
        // must not run after this.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        e_2.f(view, "view");
        super.onViewCreated(view, bundle);
        // The title comes from fragment_document_header_string and is set once the view exists.
        String string = getString(R.string.fragment_document_header_string);
        e_2.e(string, "getString(...)");
        BaseFragment.setToolbarTitle$default(this, string, false, null, null, 14);
        new DocumentAdapter(DocumentCategory.RECEIPT).icons = this;
    }
}
