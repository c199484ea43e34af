/*
 * Shows maintenance requests as a tabbed pager. onCreateView inflates the layout, finds the tab
 * layout and pager by ID, builds TabsBinding and gets a MaintenanceViewModel from the AppContainer
 * factory. setupViewPager installs a fresh TabPagerAdapter and links tabs to pages; it runs from
 * onViewCreated and again from onResModelChanged. onResume checks the view model's loading flag,
 * and when it is set, resets the per-type state and swaps in a new adapter so the pages rebuild.
 * Every method after onCreateView expects binding to be non-null.
 */
package com.peltadex.tenancyapp.ui.maintenance.list;

import androidx.viewbinding.ViewBindings;
import app.base.BaseFragment;

import di.AppContainer;

import C3.N_2;

import app.ui.binding.TabsBinding;

import adapter.TabPagerAdapter;
import adapter.TabSelectionListener;

import V4.e_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.peltadex.tenancyapp.common.PeltadexApplication;

import e3.m_2;

import app.maintenance4.MaintenanceViewModel;

import app.attachment.ClickHandler;

import app.dispatch.ActionDispatcher;

import app.di.ViewModelFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class MaintenanceListFragment extends BaseFragment {
    public MaintenanceViewModel maintenanceListVM;
    public TabsBinding binding;

    @Override
    public final void onResModelChanged(List resModel) {
        e_2.f(resModel, "resModel");
        setupViewPager();
    }

    public final void setupViewPager() {
        TabsBinding tabsBinding = this.binding;
        e_2.c(tabsBinding);
        // A new adapter is created on every call, so pages are built again from scratch instead of
        // reusing earlier ones.
        tabsBinding.pager.setAdapter(new TabPagerAdapter(this, 2));
        TabsBinding tabsBinding1 = this.binding;
        e_2.c(tabsBinding1);
        TabsBinding tabsBinding2 = this.binding;
        e_2.c(tabsBinding2);
        ActionDispatcher tabConfigurator = new ActionDispatcher(this, 10);
        TabLayout tabLayout = tabsBinding1.tabLayout;
        ViewPager2 pager = tabsBinding2.pager;
        // The tab layout, the pager and an ActionDispatcher with tag 10 are passed together to
        // m_2, and a() is called on the result.
        new m_2(tabLayout, pager, tabConfigurator).a();
        TabsBinding tabsBinding3 = this.binding;
        e_2.c(tabsBinding3);
        tabsBinding3.tabLayout.addOnTabSelectedListener(new TabSelectionListener(this, 4));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        e_2.f(inflater, "inflater");
        View view = inflater.inflate(2131558528, viewGroup, false);
        // missingId follows the lookup in progress, so the exception below names whichever view
        // was not found: the tab layout first, then the pager.
        int missingId = 2131362764;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131362764);
        if (tabLayout != null) {
            missingId = 2131362966;
            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, 2131362966);
            if (pager != null) {
                this.binding = new TabsBinding((ConstraintLayout) view, tabLayout, pager);
                PeltadexApplication application = PeltadexApplication.instance;
                ViewModelFactory viewModelFactory = AppContainer.getViewModelFactory();
                this.maintenanceListVM = (MaintenanceViewModel) new N_2(this, viewModelFactory).y(MaintenanceViewModel.class);
                TabsBinding tabsBinding = this.binding;
                e_2.c(tabsBinding);
                return tabsBinding.root;
            }
        }
        // Reached only when a required child view is absent; the message includes its resource
        // name, for example "Missing required view with ID: " followed by that name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        MaintenanceViewModel maintenanceViewModel = this.maintenanceListVM;
        if (maintenanceViewModel == null) {
            e_2.l("maintenanceListVM");
            throw null;
        }
        // The flag is cleared before the reset, so one setting of loading leads to exactly one
        // reset on the next resume.
        if (maintenanceViewModel.loading) {
            maintenanceViewModel.loading = false;
            HashMap loadedByType = maintenanceViewModel.loadedByType;
            Iterable loadedKeys = loadedByType.keySet();
            e_2.e(loadedKeys, "<get-keys>(...)");
            for (Integer key : (Iterable<Integer>) loadedKeys) {
                e_2.c(key);
                // Replacing the value of an existing key during keySet iteration does not change
                // the map's structure, so the loop runs without a concurrent-modification error;
                // {1=20, 2=5} becomes {1=0, 2=0}.
                loadedByType.put(key, 0);
            }
            HashMap statusByType = maintenanceViewModel.statusByType;
            Iterable statusKeys = statusByType.keySet();
            e_2.e(statusKeys, "<get-keys>(...)");
            for (Integer key : (Iterable<Integer>) statusKeys) {
                e_2.c(key);
                // Each type's status goes back to 1 while the keys stay in place.
                statusByType.put(key, 1);
            }
            HashMap listsByType = maintenanceViewModel.listsByType;
            Iterable listKeys = listsByType.keySet();
            e_2.e(listKeys, "<get-keys>(...)");
            for (Integer key : (Iterable<Integer>) listKeys) {
                ArrayList arrayList = (ArrayList) listsByType.get(key);
                if (arrayList != null) {
                    // Lists are emptied in place rather than removed, so every type keeps its
                    // entry; a null entry is skipped.
                    arrayList.clear();
                }
            }
            TabsBinding tabsBinding = this.binding;
            e_2.c(tabsBinding);
            // The new adapter makes the pages rebuild from the freshly reset per-type state.
            tabsBinding.pager.setAdapter(new TabPagerAdapter(this, 2));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        e_2.f(view, "view");
        super.onViewCreated(view, bundle);
        String string = getString(2132018306);
        e_2.e(string, "getString(...)");
        // Sets the toolbar title from a string resource and passes a ClickHandler (tag 19) for the
        // toolbar action; the pager is set up only after the view exists.
        BaseFragment.setToolbarTitle$default(this, string, true, new ClickHandler(this, 19), null, 8);
        setupViewPager();
    }
}
