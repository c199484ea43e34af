/*
 * Shows the legal screen. onCreateView inflates fragment_legal, checks that its recycler_view
 * exists, sets the toolbar title to legalTitle and gives the list a vertical LinearLayoutManager.
 * The rows come from DashboardAdapter(3), which receives the Context and this fragment. The
 * binding holds the root and the list, and onDestroyView clears it.
 */
package com.peltadex.tenancyapp.ui.settings.legal;

import androidx.viewbinding.ViewBindings;
import app.base.BaseFragment;

import app.ui.binding.ListLayoutBinding;

import adapter.DashboardAdapter;

import V4.e_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltadex.tenancyapp.R;

public final class LegalFragment extends BaseFragment {

    /**
     * Non-null only while the view exists.
     */
    public ListLayoutBinding binding;

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        e_2.f(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_legal, container, false);
        int i = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler_view);
        if (recyclerView == null) {
            // The resource name in the message comes from i, so keep i in step with the ID that is
            // looked up.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }

        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
        this.binding = new ListLayoutBinding(constraintLayout, recyclerView);
        String string = getString(R.string.legalTitle);
        e_2.e(string, "getString(...)");
        // The title is set while the view is being created, before the list is filled.
        setToolbarTitle$default(this, string, false, null, null, 14);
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
        // The adapter's items field gets the Context and its context field gets this fragment.
        // Keep the two assignments exactly as written, because the adapter reads them under these
        // names.
        DashboardAdapter dashboardAdapter = new DashboardAdapter(3);
        dashboardAdapter.items = requireContext;
        dashboardAdapter.context = this;
        recyclerView3.setAdapter(dashboardAdapter);

        ListLayoutBinding listLayoutBinding3 = this.binding;
        e_2.c(listLayoutBinding3);
        // The returned root is the same ConstraintLayout that was inflated above.
        return listLayoutBinding3.root;
    }

    @Override public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
