/*
 * Shows inspections as tabs in a ViewPager2. onCreateView checks the layout, builds TabsBinding,
 * fetches InspectionViewModel through the application component's factory and calls setupTabs.
 * onResModelChanged calls setupTabs again. Each setupTabs run installs a fresh adapter, detaches
 * or removes the previous mediator and tab listener before adding new ones, and registers the
 * error observer once per view lifecycle owner. onDestroyView clears that state and the binding,
 * so the next view starts from nothing. onViewCreated sets the toolbar title and listens for
 * results under "INSPECTION_RESCHEDULE_REQUEST".
 */
package com.peltadex.tenancyapp.ui.inspection;

import app.base.BaseFragment;

import app.core.UiStateHandler;

import app.ui.binding.TabsBinding;

import app.di.ViewModelFactory;

import adapter.TabPagerAdapter;
import adapter.TabSelectionListener;

import inspection.InspectionFragmentHelper;
import inspection.CallbackObserver;
import inspection.InspectionViewModel;

import com.google.android.material.tabs.TabLayoutMediator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.common.PeltadexApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment showing inspections in tabs backed by a ViewPager2.
 */
public final class InspectionFragment extends BaseFragment {

    // ============================================================================
    // MEMBER VARIABLES
    // ============================================================================

    public static List inspections;
    /**
     * Scoped to this fragment, not to its view, so the same instance is returned across view
     * recreations.
     */
    public InspectionViewModel inspectionVM;
    /**
     * setupTabs reads this field without a null check, so it requires a live view, between
     * onCreateView and onDestroyView.
     */
    public TabsBinding binding;
    /**
     * Kept so that the next setupTabs call or onDestroyView can detach the mediator attached
     * before.
     */
    private TabLayoutMediator tabMediator;
    /**
     * Kept so it can be removed before a replacement is added, leaving one such listener per
     * setupTabs call.
     */
    private TabSelectionListener tabListener;
    /**
     * Records, by reference, the owner the error observer was last registered with; null means
     * none yet for the current view.
     */
    private LifecycleOwner errorObserverOwner;

    static {
        new ArrayList<>();
    }

    // ============================================================================
    // CALLBACK INTERFACE
    // ============================================================================

    @Override
    public final void onResModelChanged(List resModel) {
        // resModel is not read; every call rebuilds the tabs from scratch.
        setupTabs();
    }

    // ============================================================================
    // TABS SETUP
    // ============================================================================

    /**
     * Sets up TabLayout with ViewPager2 and observes the inspection view model.
     */
    public final void setupTabs() {
        // Create adapter
        TabPagerAdapter adapter = new TabPagerAdapter(this, 1);
        // A new adapter replaces any earlier one on each call. It must be set before attach below,
        // because TabLayoutMediator.attach throws IllegalStateException when the pager has no
        // adapter.
        binding.pager.setAdapter(adapter);

        // Connect TabLayout with ViewPager2
        if (tabMediator != null) {
            tabMediator.detach();
        }
        // InspectionFragmentHelper serves as the mediator's tab configuration strategy here, and
        // as the fragment result listener in onViewCreated.
        tabMediator = new TabLayoutMediator(binding.tabLayout,
                binding.pager,
                new InspectionFragmentHelper(this)
        );
        tabMediator.attach();

        if (tabListener != null) {
            binding.tabLayout.removeOnTabSelectedListener(tabListener);
        }
        tabListener = new TabSelectionListener(this, 1);
        binding.tabLayout.addOnTabSelectedListener(tabListener);

        LifecycleOwner owner = getViewLifecycleOwner();
        // Prevents duplicate observers. The first call from onCreateView finds null, registers and
        // stores the owner. A later onResModelChanged with the same view finds a match and skips.
        // After onDestroyView resets the field, the next view's owner registers again.
        if (errorObserverOwner != owner) {
            UiStateHandler callback = new UiStateHandler(this, 2);
            inspectionVM.errorLiveData.e(
                    owner,
                    new CallbackObserver(callback)
            );
            errorObserverOwner = owner;
        }
    }

    // ============================================================================
    // FRAGMENT LIFECYCLE
    // ============================================================================

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {

        // The container supplies layout parameters, but attachToRoot is false because the fragment
        // manager attaches the returned view itself.
        View view = inflater.inflate(2131558539, container, false);
        // Resolve every required child view; the last id tried is reported if one is missing
        int missingId = 2131362493;
        // The progress bar is only checked for presence; it is not kept in the binding.
        if ((ProgressBar) ViewBindings.findChildViewById(view, 2131362493) != null) {
            missingId = 2131362696;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131362696);
            if (tabLayout != null) {
                missingId = 2131362968;
                ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, 2131362968);
                if (pager != null) {
                    binding = new TabsBinding((ConstraintLayout) view, tabLayout, pager);

                    // Initialize ViewModel
                    PeltadexApplication app = PeltadexApplication.instance;
                    // The factory comes from the application-wide component reached through the
                    // static instance.
                    ViewModelFactory factory = app.getAppComponent().createViewModelFactory();
                    inspectionVM = (InspectionViewModel) new ViewModelProvider(this, factory)
                            .get(InspectionViewModel.class);

                    // The tabs and error observer are set up here, before onViewCreated runs.
                    setupTabs();

                    return binding.root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        // Detaching the mediator and clearing the owner record means the next onCreateView
        // rebuilds everything and registers the error observer again.
        super.onDestroyView();
        if (tabMediator != null) {
            tabMediator.detach();
            tabMediator = null;
        }
        tabListener = null;
        errorObserverOwner = null;
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String titleString = getString(R.string.inspection_text);
        setToolbarTitle$default(this, titleString, false, null, null, 14);
        // Tied to the view lifecycle owner, so the listener is dropped when the view is destroyed;
        // a sender must use the same key string.
        getParentFragmentManager().setFragmentResultListener(
                "INSPECTION_RESCHEDULE_REQUEST", getViewLifecycleOwner(),
                new InspectionFragmentHelper(this)
        );
    }
}
