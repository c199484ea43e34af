/*
 * Shows the help screen as a RecyclerView of options built by OptionsAdapter(1), with this
 * fragment as the click listener. Everything happens in onCreateView: it inflates fragment_help,
 * creates a SettingsSheet through the shared ViewModelFactory, sets the toolbar title to the help
 * string, and fills the list. The RecyclerView is held in a DelegatingHolder and read back by
 * casting its target. onDestroyView clears that holder.
 */
package com.peltadex.tenancyapp.ui.settings.help;

import androidx.viewbinding.ViewBindings;
import app.base.BaseFragment;

import app.core.HelpPage;

import C3.N_2;

import app.di.ViewModelFactory;

import V4.e_2;

import app.settings.OptionsAdapter;
import app.settings.SettingsSheet;

import app.compat.DelegatingHolder;

import inject.AppContainer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.common.PeltadexApplication;

import java.util.List;


public final class HelpFragment extends BaseFragment {

    /**
     * Wraps only the RecyclerView, so code reaches the list through target and must cast it.
     */
    public DelegatingHolder binding;
    /**
     * Read for userDomain.isSocialLogin() when the list is built.
     */
    public SettingsSheet helpVM;

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        e_2.f(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_help, container, false);
        int i = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
        if (recyclerView == null) {
            // i holds the ID so the message can name the missing resource.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }

        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        // The root view is not stored here, so onCreateView returns constraintLayout directly
        // instead of reading it from the binding.
        this.binding = new DelegatingHolder(recyclerView, 16);
        PeltadexApplication instance = PeltadexApplication.instance;
        ViewModelFactory provider = AppContainer.getViewModelFactory();
        helpVM = (SettingsSheet) new N_2(this, provider).y(SettingsSheet.class);
        String string = getString(R.string.help);
        e_2.e(string, "getString(...)");
        // The title is set during onCreateView here, before the view is attached.
        setToolbarTitle$default(this, string, false, null, null, 14);
        DelegatingHolder recyclerView2 = this.binding;
        e_2.c(recyclerView2);
        getContext();
        ((RecyclerView) recyclerView2.target).setLayoutManager(new LinearLayoutManager(getContext()));
        DelegatingHolder recyclerView3 = this.binding;
        e_2.c(recyclerView3);
        Context requireContext2 = this.requireContext();
        e_2.e(requireContext2, "requireContext(...)");
        SettingsSheet viewModel = helpVM;
        if (viewModel == null) {
            e_2.l("helpVM");
            throw null;
        }

        // Row clicks reach this fragment through listener.
        OptionsAdapter optionsAdapter = new OptionsAdapter(1);
        optionsAdapter.context = requireContext2;
        optionsAdapter.listener = this;
        // Worked example: with the flag true or false, the list is the same six entries, 0 to 5,
        // so every row shows either way.
        boolean enabled = viewModel.userDomain.isSocialLogin();
        List list;
        if (enabled) {
            HelpPage[] pages = HelpPage.values();
            list = J4.i_2.c0(new Integer[]{0, 1, 2, 3, 4, 5});
        } else {
            HelpPage[] pages = HelpPage.values();
            list = J4.i_2.c0(new Integer[]{0, 1, 2, 3, 4, 5});
        }
        optionsAdapter.options = list;
        ((RecyclerView) recyclerView3.target).setAdapter(optionsAdapter);
        // This is the same inflated view that was checked for recycler_view above.
        return constraintLayout;
    }

    @Override public final void onDestroyView() {
        super.onDestroyView();
        // The holder is nulled so the RecyclerView is not kept after the view is destroyed.
        this.binding = null;
    }
}
