/*
 * Shows the user's notification preferences as a list and sends them back when the screen is
 * paused. onCreateView inflates the layout, checks that the progress bar and recycler view exist,
 * and creates the view model, adapter and layout manager. onViewCreated attaches the layout
 * manager and adapter to the list, registers two observers on the view model's settings and
 * progress streams, posts a START status and launches a fetch job on the IO dispatcher. onPause
 * folds each adapter item's type and enabled flag into one settings request and launches an update
 * job. The fields set in onCreateView are read by both later methods, so it must run first.
 */
package com.peltadex.tenancyapp.ui.settings.notification;

import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.Dispatchers;
import app.maintenance.jobs.MultiViewAdapter;

import app.base.BaseFragment;

import di.AppContainer;

import app.di.ViewModelFactory;

import notifications.FetchSettingsJob;
import app.notification2.NotificationModel;
import app.notification2.NotificationObserver;
import app.notification2.NotificationViewModelState;
import notifications.UpdateSettingsJob;

import provider.BindingProvider;

import V4.e_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltadex.tenancyapp.common.PeltadexApplication;
import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.notifications.RequestNotificationSettings;

import kotlinx.coroutines.GlobalScope;
import d5.v_2;

import java.util.ArrayList;

public final class NotificationFragment extends BaseFragment {
    /**
     * Set in onCreateView through the factory from AppContainer; onViewCreated uses it to register
     * observers and start the fetch, and onPause uses it to start the update.
     */
    public NotificationViewModelState notificationVM;
    public LinearLayoutManager linearLayoutManager;

    /**
     * Its items list is cast to an ArrayList of NotificationModel in onPause, so every item placed
     * in it has to be a NotificationModel.
     */
    public MultiViewAdapter notificationAdapter;
    /**
     * Holds the inflated ConstraintLayout root together with the progress bar and recycler view
     * found in it.
     */
    public BindingProvider _binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        e_2.f(inflater, "inflater");
        // attachToRoot is false, so the view is only returned here and not yet added to container.
        View view = inflater.inflate(2131558535, container, false);

        // missingId always holds the ID of the lookup in progress, so the exception at the end
        // names the first required child that was not found.
        int missingId = 2131362499;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362499);
        if (progressBar != null) {
            missingId = 2131362593;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362593);
            if (recyclerView != null) {
                // Built only when both children were found.
                this._binding = new BindingProvider((ConstraintLayout) view, progressBar, recyclerView, 3);

                PeltadexApplication application = PeltadexApplication.instance;
                ViewModelFactory factory = AppContainer.getViewModelFactory();
                // The view model comes from a BindingProvider built from this fragment and the
                // shared factory.
                notificationVM = (NotificationViewModelState) new BindingProvider(this, factory).get(NotificationViewModelState.class);
                Context context = this.requireContext();
                e_2.e(context, "requireContext(...)");
                this.notificationAdapter = new MultiViewAdapter(context);
                this.linearLayoutManager = new LinearLayoutManager(this.getContext());
                // Re-read from the field and null-checked; the else branch returns the root that
                // was just stored.
                BindingProvider binding = this._binding;
                if (binding == null) {
                    e_2.l("_binding");
                    throw null;
                } else {
                    return (ConstraintLayout) binding.root;
                }
            }
        }

        // Reached when either lookup returns null. For example, if the progress bar is found but
        // the recycler view is not, missingId has already moved to the recycler view's ID and that
        // resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    // Sends the current switch states to the server when the screen is left
    @Override
    public final void onPause() {
        super.onPause();
        MultiViewAdapter adapter = this.notificationAdapter;
        if (adapter != null) {
            // All five settings start as null, and a setting stays null when no item of its type
            // is in the list.
            RequestNotificationSettings settings = new RequestNotificationSettings(null,
                    null,
                    null,
                    null,
                    null);
            // Raw cast through ArrayList; an item of any other class would fail here with a
            // ClassCastException.
            for (NotificationModel item : (ArrayList<NotificationModel>) (ArrayList) adapter.items) {
                // Types 1 to 5 each map to one setting, and other types are skipped. If two items
                // share a type, the later one in the list sets the final value.
                switch (item.type) {
                    case 1:
                        settings.setInspection_notification(item.enabled);
                        break;
                    case 2:
                        settings.setMaintenance_notification(item.enabled);
                        break;
                    case 3:
                        settings.setRentArrears_notification(item.enabled);
                        break;
                    case 4:
                        settings.setInvoicesDue_notification(item.enabled);
                        break;
                    case 5:
                        settings.setGeneral_notification(item.enabled);
                        break;
                    default:
                        break;
                }
            }

            NotificationViewModelState viewModel = this.notificationVM;
            if (viewModel != null) {
                // Launched in GlobalScope on the IO dispatcher, so the job is not tied to this
                // fragment's or the view model's lifecycle and can keep running after the screen
                // is left.
                v_2.h(GlobalScope.INSTANCE, Dispatchers.getIO(), new UpdateSettingsJob(viewModel, settings, null), 2);
                return;
            }

            e_2.l("notificationVM");
            throw null;
        } else {
            // Taken when onPause runs before onCreateView has set the adapter. The branch ends in
            // throw null, so the method does not complete normally.
            e_2.l("notificationAdapter");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        e_2.f(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The toolbar title comes from a string resource and is passed to the base class helper,
        // which fills in its remaining arguments with defaults.
        String title = this.getString(2132018322);
        e_2.e(title, "getString(...)");
        BaseFragment.setToolbarTitle$default(this, title, false, null, null, 14);
        BindingProvider binding = this._binding;
        if (binding != null) {
            LinearLayoutManager layoutManager = this.linearLayoutManager;
            if (layoutManager != null) {
                ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
                binding = this._binding;
                if (binding != null) {
                    MultiViewAdapter adapter = this.notificationAdapter;
                    if (adapter != null) {
                        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
                        NotificationViewModelState viewModel = this.notificationVM;
                        if (viewModel != null) {
                            LifecycleOwner owner = this.getViewLifecycleOwner();
                            // The same observer class is created with 0 here and with 1 below, and
                            // each instance is registered on a different stream.
                            NotificationObserver settingsObserver = new NotificationObserver(this, 0);
                            // The view's lifecycle owner is passed rather than the fragment
                            // itself, which ties the registration to this view instance.
                            viewModel.settingsLiveData.e(owner, settingsObserver);
                            viewModel = this.notificationVM;
                            if (viewModel != null) {
                                owner = this.getViewLifecycleOwner();
                                NotificationObserver progressObserver = new NotificationObserver(this, 1);
                                viewModel.progressLiveData.e(owner, progressObserver);
                                viewModel = this.notificationVM;
                                if (viewModel != null) {
                                    // START is posted after the progress observer is registered,
                                    // so that observer is already in place when the fetch job is
                                    // launched.
                                    ProgressStatusModel model = new ProgressStatusModel(ProgressStatus.START);
                                    viewModel.progressLiveData.i(model);
                                    // Runs in the view model's scope on the IO dispatcher, so it
                                    // is cancelled when the view model is cleared. The update in
                                    // onPause, by contrast, runs in GlobalScope.
                                    v_2.h(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), new FetchSettingsJob(viewModel, null), 2);
                                    return;
                                }

                                e_2.l("notificationVM");
                                throw null;
                            }

                            e_2.l("notificationVM");
                            throw null;
                        }

                        e_2.l("notificationVM");
                        throw null;
                    }

                    e_2.l("notificationAdapter");
                    throw null;
                }

                // Each of these fallbacks handles one field that was not set by onCreateView and
                // ends in throw null.
                e_2.l("_binding");
                throw null;
            }

            e_2.l("linearLayoutManager");
            throw null;
        } else {
            e_2.l("_binding");
            throw null;
        }
    }
}
