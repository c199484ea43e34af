/*
 * Builds the settings screen, which is one RecyclerView of options driven by an OptionsAdapter
 * that reports row clicks to this fragment. onCreateView inflates the layout, gets LoginViewModel
 * and SettingsSheet from the shared ViewModelFactory, and then fills the list. The rows shown
 * depend on SettingsSheet's userDomain.isSocialLogin(). The binding lives only from onCreateView
 * to onDestroyView, and onViewCreated sets the toolbar title once the view exists.
 * showConfirmDialog opens a delete confirmation whose button listeners point back at this
 * fragment.
 */
package com.peltadex.tenancyapp.ui.settings;

import androidx.viewbinding.ViewBindings;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import app.base.BaseFragment;

import app.attachment.DialogClickListener;

import app.core.DismissClickListener;

import C3.N_2;

import app.di.ViewModelFactory;

import app.settings.OptionsAdapter;
import app.settings.SettingsSheet;

import app.ui.binding.ListLayoutBinding;

import login.LoginViewModel;

import inject.AppContainer;

import util.ViewUtils;

import V4.e_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.forgotpassword3.FinishOrRefreshClickListener;

import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.common.PeltadexApplication;

import java.util.List;

public final class SettingsFragment extends BaseFragment {

    /**
     * Taken from AppContainer in onCreateView and used to create both view models, so it must be
     * set before either is created.
     */
    public ViewModelFactory viewModelFactory;
    public LoginViewModel viewModel;
    public SettingsSheet settingsVM;

    /**
     * Holds the root and the list; it is non-null only while the view exists and is reset in
     * onDestroyView.
     */
    public ListLayoutBinding binding;

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        e_2.f(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_settings, container, false);
        // The ID is kept in i so the exception below names the resource that was missing.
        int i = R.id.settings_list;
        // Fails at once if the layout has no settings_list, rather than failing later when the
        // adapter is attached.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.settings_list);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }

        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        this.binding = new ListLayoutBinding(constraintLayout, recyclerView);
        PeltadexApplication instance = PeltadexApplication.instance;
        this.viewModelFactory = AppContainer.getViewModelFactory();
        ViewModelFactory viewModelFactory = this.viewModelFactory;
        this.viewModel = (LoginViewModel) new N_2(this, viewModelFactory).y(LoginViewModel.class);

        // The factory is checked here, before SettingsSheet is created, because every later step
        // reads settingsVM.
        ViewModelFactory provider = this.viewModelFactory;
        if (provider == null) {
            e_2.l("viewModelFactory");
            throw null;
        }
        this.settingsVM = (SettingsSheet) new N_2(this, provider).y(SettingsSheet.class);

        ListLayoutBinding listLayoutBinding = this.binding;
        e_2.c(listLayoutBinding);
        RecyclerView recyclerView2 = listLayoutBinding.recyclerView;
        getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView2.setLayoutManager(layoutManager);

        ListLayoutBinding listLayoutBinding2 = this.binding;
        e_2.c(listLayoutBinding2);
        RecyclerView recyclerView3 = listLayoutBinding2.recyclerView;

        Context requireContext = this.requireContext();
        e_2.e(requireContext, "requireContext(...)");
        SettingsSheet settingsSheet = this.settingsVM;
        if (settingsSheet == null) {
            e_2.l("settingsVM");
            throw null;
        }

        // Setting listener to this fragment routes row clicks back here, and context is the
        // Context that requireContext() returned just above.
        OptionsAdapter optionsAdapter = new OptionsAdapter(0);
        optionsAdapter.context = requireContext;
        optionsAdapter.listener = this;
        // Worked example: with the flag false the adapter gets six rows, 0 to 5; with it true it
        // gets five rows, 0, 1, 3, 4 and 5.
        boolean bool = settingsSheet.userDomain.isSocialLogin();
        // Entry 2 is left out of the list when the flag is set
        optionsAdapter.options = !bool ? J4.i_2.c0(new Integer[]{0, 1, 2, 3, 4, 5}) : J4.i_2.c0(new Integer[]{0, 1, 3, 4, 5});
        recyclerView3.setAdapter(optionsAdapter);

        Context requireContext2 = this.requireContext();
        R2.a_2 dividerItemDecoration = new R2.a_2(requireContext2);
        // The greyLight colour is resolved once and used in both assignments below, so they always
        // match.
        int color = ContextCompat.getColor(this.requireContext(), R.color.greyLight);
        dividerItemDecoration.c = color;

        DrawableCompat.setTint(dividerItemDecoration.a, color);
        ListLayoutBinding listLayoutBinding3 = this.binding;
        e_2.c(listLayoutBinding3);
        // The decoration is added after the adapter is set, and it applies to every row of this
        // list.
        listLayoutBinding3.recyclerView.addItemDecoration(dividerItemDecoration);


        ListLayoutBinding listLayoutBinding4 = this.binding;
        e_2.c(listLayoutBinding4);
        return listLayoutBinding4.root;
    }

    @Override public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from keeping destroyed views alive while it sits
        // on the back stack.
        this.binding = null;
    }


    @Override public final void onViewCreated(View view, Bundle savedInstanceState) {
        e_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        String string = getString(R.string.settings);
        e_2.e(string, "getString(...)");
        // The title is set here rather than in onCreateView, once the view exists, and a
        // FinishOrRefreshClickListener tied to this fragment is passed with it.
        BaseFragment.setToolbarTitle$default(this, string, false, new FinishOrRefreshClickListener(this, 1), null, 10);

    }


    /**
     * Nothing here reacts to the list passed in, so resource updates leave this screen unchanged.
     */
    @Override public final void onResModelChanged(List resModel) {
        e_2.f(resModel, "resModel");
    }


    /**
     * Shows the confirmDelete title and message in the activity. DialogClickListener gets this
     * fragment, so the confirm action runs against it, and DismissClickListener handles the other
     * choice.
     */
    public final void showConfirmDialog() {

        FragmentActivity requireActivity = this.requireActivity();
        e_2.e(requireActivity, "requireActivity(...)");
        ViewUtils.showDialog$default(requireActivity, R.string.confirmDelete, this.getString(R.string.confirmDeleteMessage), null, null, null, null, new DialogClickListener(this, 5), new DismissClickListener(6), 60);
    }
}
