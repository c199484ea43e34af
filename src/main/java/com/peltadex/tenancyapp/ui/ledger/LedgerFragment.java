/*
 * Ledger screen. onCreateView checks the required views and builds ChangePasswordBinding. It takes
 * a view model factory and a helper from the application component, fetches the ledger and
 * maintenance view models, and launches HomeLoader on the IO dispatcher. onViewCreated sets the
 * title, creates the CalendarFragment kept in fragment, and attaches a ClickHandler to the
 * start-date input. It also registers LedgerObserver on four ledger fields and MessageObserver on
 * the maintenance field, each with the view lifecycle owner. onResModelChanged finds the fragment
 * tagged "cal" and, if it is a calendar, clears and cancels it.
 */
package com.peltadex.tenancyapp.ui.ledger;

import androidx.lifecycle.ViewModelKt;
import app.base.BaseFragment;

import app.core.FileDownloader;

import app.ui.binding.ChangePasswordBinding;

import app.di.ViewModelFactory;
import app.di.AppComponent;

import app.attachment.ClickHandler;

import app.coroutines.DispatcherProvider;
import d5.CoroutineLauncher;

import app.download.CalendarFragment;
import app.download.LedgerObserver;
import app.download.MessageObserver;
import app.download.LedgerViewModel;

import home.HomeLoader;
import home.MaintenanceRequestViewModel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.common.PeltadexApplication;
import com.peltadex.tenancyapp.common.PeltadexProgressView;

import java.util.List;

public final class LedgerFragment extends BaseFragment {
    /**
     * Assigned in onCreateView and used for both view models, so they share one factory.
     */
    public ViewModelFactory viewModelFactory;
    /**
     * Assigned in onCreateView from the component's createContextHelper.
     */
    public FileDownloader dependencies;
    /**
     * Fetched with this fragment as owner, so it lives beyond any one view and is null until the
     * first onCreateView.
     */
    public LedgerViewModel ledgerVM;
    /**
     * Scoped to this fragment like ledgerVM; its coroutine scope hosts the load started in
     * onCreateView.
     */
    public MaintenanceRequestViewModel maintenanceVM;
    /**
     * Replaced with a new instance on each onViewCreated, so a recreated view never reuses the
     * previous calendar.
     */
    public CalendarFragment fragment;
    /**
     * Set once all required views are found; the start-date click listener is attached through it.
     */
    public ChangePasswordBinding binding;


    /**
     * Returns null before the first onCreateView; onViewCreated relies on onCreateView having run
     * first.
     */
    public final LedgerViewModel getLedgerVM() {
        return ledgerVM;
    }

    @Override
    public final void onResModelChanged(List resModel) {
        // The calendar is touched only when the lookup for "cal" returns a calendar. What gets
        // cleared and closed is the fragment returned by the lookup, not the field.
        Object shown = requireActivity()
                .getSupportFragmentManager()
                .findFragmentByTag("cal");
        // instanceof is false for null, so nothing happens when no fragment is registered under
        // "cal" or a different type is.
        if (shown instanceof CalendarFragment) {
            ((CalendarFragment) shown).clearSelection();
            ((CalendarFragment) shown).cancel();
        }
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater,
                                   @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(2131558525, container, false);
        // Resolve every required child view; the last id tried is reported if one is missing
        int missingId = 2131362131;
        // The first two views are only checked for presence; neither is passed to the binding.
        if ((FrameLayout) ViewBindings.findChildViewById(view, 2131362131) != null) {
            missingId = 2131362243;
            if ((TextView) ViewBindings.findChildViewById(view, 2131362243) != null) {
                missingId = 2131362574;
                // Typed as the application's own progress view; a different class at this id fails
                // the cast.
                PeltadexProgressView progressView = (PeltadexProgressView) ViewBindings.findChildViewById(view, 2131362574);
                if (progressView != null) {
                    missingId = 2131362739;
                    TextInputEditText startDateInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362739);
                    if (startDateInput != null) {
                        missingId = 2131362743;
                        TextInputEditText endDateInput = (TextInputEditText) ViewBindings.findChildViewById(view, 2131362743);
                        if (endDateInput != null) {
                            missingId = 2131362747;
                            TextInputLayout startDateLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362747);
                            if (startDateLayout != null) {
                                missingId = 2131362756;
                                TextInputLayout endDateLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131362756);
                                if (endDateLayout != null) {
                                    missingId = 2131362766;
                                    // Both remaining text views are checked for presence only; a
                                    // missing one still aborts before the binding is built.
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131362766) != null) {
                                        missingId = 2131362815;
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131362815) != null) {
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            // The binding receives six views; the frame layout and
                                            // three text views checked above are not stored.
                                            binding = new ChangePasswordBinding(root, progressView, startDateInput, endDateInput, startDateLayout, endDateLayout);

                                            PeltadexApplication app = PeltadexApplication.instance;
                                            // One component is fetched and used for both the
                                            // factory and the helper, rather than reading the
                                            // application twice.
                                            AppComponent component = app.getAppComponent();
                                            this.viewModelFactory = component.createViewModelFactory();
                                            this.dependencies = component.createContextHelper();
                                            Object companion = ViewModelProvider.Companion;

                                            ledgerVM = (LedgerViewModel) new ViewModelProvider(this, viewModelFactory)
                                                    .get(LedgerViewModel.class);
                                            // A second provider with the same owner and factory;
                                            // each get returns that owner's existing instance when
                                            // it already holds one.
                                            maintenanceVM = (MaintenanceRequestViewModel) new ViewModelProvider(this, viewModelFactory).get(MaintenanceRequestViewModel.class);
                                            // Runs on the IO dispatcher in the maintenance view
                                            // model's scope, so the work belongs to that view
                                            // model rather than to this view. Because onCreateView
                                            // runs for every new view, each recreation starts
                                            // another HomeLoader.
                                            CoroutineLauncher.launch(
                                                    ViewModelKt.getViewModelScope(maintenanceVM),
                                                    DispatcherProvider.io,
                                                    new HomeLoader(maintenanceVM, null), 2);
                                            return (ConstraintLayout) binding.root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds the id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String titleString = getString(R.string.menu_ledger);
        setToolbarTitle$default(this, titleString, false, null, null, 14);
        // Created here rather than in onCreateView. ClickHandler case 14 shows this instance under
        // the "cal" tag.
        fragment = new CalendarFragment();

        ((TextInputEditText) binding.startDateText).setOnClickListener(
                new ClickHandler(this, 14)
        );
        // Indices 0 to 3 go to startDate, endDate, dateLabel and progressLiveData. Each
        // registration passes the current view's lifecycle owner, which is new for every view.
        getLedgerVM().startDate.e(
                this.getViewLifecycleOwner(), new LedgerObserver(this, 0));
        getLedgerVM().endDate.e(
                this.getViewLifecycleOwner(), new LedgerObserver(this, 1));

        getLedgerVM().dateLabel.e(
                this.getViewLifecycleOwner(), new LedgerObserver(this, 2));

        getLedgerVM().progressLiveData.e(
                this.getViewLifecycleOwner(), new LedgerObserver(this, 3));


        // Unlike the ledger observers, MessageObserver is built without a reference to this
        // fragment.
        maintenanceVM.visibilityLiveData.e(
                this.getViewLifecycleOwner(),
                new MessageObserver()
        );

    }
}
