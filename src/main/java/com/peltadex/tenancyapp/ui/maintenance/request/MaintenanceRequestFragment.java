/*
 * Hosts a two-card maintenance request form, with the job detail card and the attachments card
 * kept in cardViews in that order. onCreateView binds the layout by hand and obtains the view
 * model. onViewCreated observes the view-model LiveData and both cards' status and count, fills
 * cardViews, launches a HomeLoader coroutine and opens the details card as EXPANDED. updateButtons
 * chooses the visible bottom buttons from the first card that is EXPANDED or EDITING. expandFrom
 * and updateCardVisibility reveal or hide cards around a given card by its index in cardViews, so
 * they depend on onViewCreated having filled the list.
 */
package com.peltadex.tenancyapp.ui.maintenance.request;

import actions.DelayedRunnable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelKt;

import async.CoroutineDispatchers;
import d5.CoroutineLauncher;

import app.base.BaseFragment;
import app.base.BaseViewModel;

import checks.NullChecks;

import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.common.PeltadexApplication;
import com.peltadex.tenancyapp.common.PeltadexProgressView;
import com.peltadex.tenancyapp.common.StepIndicatorView;

import app.ui.binding.EditFormBinding;
import app.ui.binding.RequestFragmentBinding;

import di.AppContainer;

import app.di.ViewModelFactory;

import home.CardClickListener;
import home.CardStatus;
import home.HomeLoader;
import home.MaintenanceRequestViewModel;
import home.RequestStateObserver;
import home.StatusCardView;

import java.util.ArrayList;
import java.util.List;

import app.attachment.ClickHandler;

import lists.ListChecks;

import shared.ViewModelCreator;

import utils.ViewLookup;
import util.ViewUtils;

public final class MaintenanceRequestFragment extends BaseFragment {

    /**
     * Cards in screen order, with details at index 0 and attachments at index 1. Every
     * position-based method finds a card here with indexOf.
     */
    public final ArrayList cardViews = new ArrayList();

    /**
     * Null until onCreateView has found every required child. Each use is preceded by a non-null
     * check.
     */
    public RequestFragmentBinding binding;

    /**
     * Set in onCreateView and read through getViewModel, which throws while it is still null.
     */
    public MaintenanceRequestViewModel viewModel;

    // Shows the buttons of the first expanded or collapsed card, or only button3 when there is none.
    public final void updateButtons() {
        // All four buttons are hidden first, so only the branch chosen below decides which ones
        // are visible.
        RequestFragmentBinding fragmentBinding = this.binding;
        NullChecks.checkNotNull(fragmentBinding);
        ViewUtils.hide(fragmentBinding.button2);
        fragmentBinding = this.binding;
        NullChecks.checkNotNull(fragmentBinding);
        ViewUtils.hide(fragmentBinding.button1);
        fragmentBinding = this.binding;
        NullChecks.checkNotNull(fragmentBinding);
        ViewUtils.hide(fragmentBinding.button);
        fragmentBinding = this.binding;
        NullChecks.checkNotNull(fragmentBinding);
        ViewUtils.hide(fragmentBinding.button3);

        // Cards are checked in list order, and only the first with EXPANDED or EDITING status
        // decides the buttons. Cards with a null or other status are passed over.
        for (StatusCardView view : (ArrayList<StatusCardView>) this.cardViews) {
            CardStatus status = (CardStatus) view.getCardStatus().getValue();
            // Null statuses are skipped here because a switch on a null enum reference throws
            // NullPointerException.
            if (status != null) {
                switch (status) {
                    // An expanded details card shows only button1. An expanded attachments card
                    // shows button1 and button2, and button and button3 stay hidden.
                    case EXPANDED:
                        if (view instanceof MaintenanceJobDetailView) {
                            fragmentBinding = binding;
                            NullChecks.checkNotNull(fragmentBinding);
                            ViewUtils.show(fragmentBinding.button1);
                            fragmentBinding = binding;
                            NullChecks.checkNotNull(fragmentBinding);
                            fragmentBinding.button1.setOnClickListener(new CardClickListener(view, this, 2));
                        } else if (view instanceof MaintenanceAttachmentsView) {
                            fragmentBinding = binding;
                            NullChecks.checkNotNull(fragmentBinding);
                            ViewUtils.show(fragmentBinding.button2);
                            fragmentBinding = binding;
                            NullChecks.checkNotNull(fragmentBinding);
                            ViewUtils.show(fragmentBinding.button1);
                            fragmentBinding = binding;
                            NullChecks.checkNotNull(fragmentBinding);
                            ViewUtils.hide(fragmentBinding.button);
                            fragmentBinding = binding;
                            NullChecks.checkNotNull(fragmentBinding);
                            ViewUtils.hide(fragmentBinding.button3);
                            fragmentBinding = binding;
                            NullChecks.checkNotNull(fragmentBinding);
                            fragmentBinding.button1.setOnClickListener(new CardClickListener(view, this, 3));
                            fragmentBinding = binding;
                            NullChecks.checkNotNull(fragmentBinding);
                            fragmentBinding.button2.setOnClickListener(new CardClickListener(view, this, 4));
                        }
                        // Returning here means later cards are never examined, even if one of them
                        // is also EXPANDED or EDITING.
                        return;
                    // An editing details card shows only button. An editing attachments card shows
                    // button, and button2 as well when it holds no resource yet.
                    case EDITING:
                        if (view instanceof MaintenanceJobDetailView) {
                            fragmentBinding = binding;
                            NullChecks.checkNotNull(fragmentBinding);
                            ViewUtils.show(fragmentBinding.button);
                            fragmentBinding = binding;
                            NullChecks.checkNotNull(fragmentBinding);
                            fragmentBinding.button.setOnClickListener(new CardClickListener(view, this, 5));
                        } else if (view instanceof MaintenanceAttachmentsView) {
                            Object obj = ((MaintenanceAttachmentsView) view).getCurrentResourcesCount().getValue();
                            NullChecks.checkNotNull(obj);
                            int resourcesCount = ((Number) obj).intValue();
                            // Example: a count of 0 shows button and button2, while a count of 3
                            // shows only button. button2 still gets its listener in both cases.
                            if (resourcesCount <= 0) {
                                fragmentBinding = binding;
                                NullChecks.checkNotNull(fragmentBinding);
                                ViewUtils.show(fragmentBinding.button2);
                            }
                            fragmentBinding = binding;
                            NullChecks.checkNotNull(fragmentBinding);
                            ViewUtils.show(fragmentBinding.button);
                            fragmentBinding = binding;
                            NullChecks.checkNotNull(fragmentBinding);
                            fragmentBinding.button.setOnClickListener(new CardClickListener(view, this, 0));
                            fragmentBinding = binding;
                            NullChecks.checkNotNull(fragmentBinding);
                            fragmentBinding.button2.setOnClickListener(new CardClickListener(view, this, 1));
                        }
                        return;
                    // COLLAPSED, DISABLED or any other status lets the loop move on to the next
                    // card.
                    default:
                        break;
                }
            }
        }

        // Reached only when no card is EXPANDED or EDITING, and then button3 is the only button
        // visible.
        fragmentBinding = binding;
        NullChecks.checkNotNull(fragmentBinding);
        ViewUtils.hide(fragmentBinding.button2);
        fragmentBinding = binding;
        NullChecks.checkNotNull(fragmentBinding);
        ViewUtils.hide(fragmentBinding.button1);
        fragmentBinding = binding;
        NullChecks.checkNotNull(fragmentBinding);
        ViewUtils.hide(fragmentBinding.button);
        fragmentBinding = binding;
        NullChecks.checkNotNull(fragmentBinding);
        ViewUtils.show(fragmentBinding.button3);
    }

    /**
     * Gives the view model set in onCreateView and never returns null.
     */
    public final MaintenanceRequestViewModel getViewModel() {
        MaintenanceRequestViewModel maintenanceRequestViewModel = this.viewModel;
        if (maintenanceRequestViewModel != null) {
            return maintenanceRequestViewModel;
        }
        // With viewModel unset, the helper is called with the property name. If it returned, throw
        // null would still raise a NullPointerException.
        NullChecks.throwUninitializedPropertyAccessException("maintenanceVM");
        throw null;
    }

    // Animates in the cards after the given one, each one 400 ms later than the previous.
    public final void expandFrom(StatusCardView viewClicked) {
        // indexOf gives -1 for a card that is not in cardViews. In that case the first loop does
        // nothing and subList(0, size) animates every card.
        int adapterPosition = this.cardViews.indexOf(viewClicked);
        int counterDown = -1;

        // Shows the edit icon on the clicked card and on every card before it, counting down to
        // index 0.
        for (int i = adapterPosition; i > counterDown; i--) {
            ImageView imageView = ((View) this.cardViews.get(i)).findViewById(R.id.iv_mp_collapsed_edit);
            ViewUtils.show(imageView);
        }

        // Only the cards after the clicked one are animated. subList is a view backed by
        // cardViews, so the list must not change while this runs.
        List nextViewsToShow = this.cardViews.subList(adapterPosition + 1, this.cardViews.size());
        NullChecks.checkNotNullExpressionValue(nextViewsToShow, "subList(...)");
        int size = nextViewsToShow.size();
        long startDelay = 300L;

        for (int index = 0; index < size; index++) {
            StatusCardView nextView = (StatusCardView) nextViewsToShow.get(index);
            // DISABLED cards are skipped before the delay grows, so they take no slot in the
            // timing.
            if (nextView.getCardStatus().getValue() == CardStatus.DISABLED) {
                continue;
            }
            // Example with B, C and D after the clicked card: they start at 300, 700 and 1100 ms.
            // If C is DISABLED, D starts at 700. If B is DISABLED, C starts at 700.
            if (index != 0) {
                startDelay += 400;
            }
            // Alpha and offset are set before the card is shown, so it appears invisible and 100
            // px low and slides up, instead of showing at full opacity first.
            nextView.setAlpha(0.0F);
            nextView.setTranslationY(100.0F);
            ViewUtils.show(nextView);
            nextView.animate()
                    .translationY(0.0F)
                    .alpha(1.0F)
                    .setDuration(400L)
                    .setInterpolator(new DecelerateInterpolator())
                    .setStartDelay(startDelay)
                    .start();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        // Inflated with attach set to false, because the fragment framework adds the returned root
        // to the container.
        View view = inflater.inflate(2131558529, container, false);
        // missingId always holds the ID about to be looked up, so the exception below names the
        // first child that was not found.
        int missingId = 2131361911;
        MaintenanceAttachmentsView attachmentsView = (MaintenanceAttachmentsView) ViewLookup.findChildViewById(view, 2131361911);
        if (attachmentsView != null) {
            missingId = 2131361917;
            // The Barrier and the Space are only checked for presence and are not kept in the
            // binding.
            if ((Barrier) ViewLookup.findChildViewById(view, 2131361917) != null) {
                missingId = 2131361948;
                AppCompatButton button = (AppCompatButton) ViewLookup.findChildViewById(view, 2131361948);
                if (button != null) {
                    missingId = 2131361949;
                    AppCompatButton button1 = (AppCompatButton) ViewLookup.findChildViewById(view, 2131361949);
                    if (button1 != null) {
                        missingId = 2131361950;
                        AppCompatButton button2 = (AppCompatButton) ViewLookup.findChildViewById(view, 2131361950);
                        if (button2 != null) {
                            missingId = 2131361951;
                            AppCompatButton button3 = (AppCompatButton) ViewLookup.findChildViewById(view, 2131361951);
                            if (button3 != null) {
                                missingId = 2131362314;
                                MaintenanceJobDetailView jobDetailView = (MaintenanceJobDetailView) ViewLookup.findChildViewById(view, 2131362314);
                                if (jobDetailView != null) {
                                    missingId = 2131362464;
                                    NestedScrollView scrollView = (NestedScrollView) ViewLookup.findChildViewById(view, 2131362464);
                                    if (scrollView != null) {
                                        missingId = 2131362574;
                                        PeltadexProgressView progressView = (PeltadexProgressView) ViewLookup.findChildViewById(view, 2131362574);
                                        if (progressView != null) {
                                            missingId = 2131362647;
                                            StepIndicatorView stepIndicatorView = (StepIndicatorView) ViewLookup.findChildViewById(view, 2131362647);
                                            if (stepIndicatorView != null) {
                                                missingId = 2131362658;
                                                if ((Space) ViewLookup.findChildViewById(view, 2131362658) != null) {
                                                    missingId = 2131362887;
                                                    TextView titleView = (TextView) ViewLookup.findChildViewById(view, 2131362887);
                                                    if (titleView != null) {
                                                        // The binding is built only after every lookup
                                                        // succeeds, and the view model is obtained only
                                                        // after that, so both are set together or not at
                                                        // all.
                                                        this.binding = new RequestFragmentBinding((ConstraintLayout) view, attachmentsView, button,
                                                                button1, button2, button3, jobDetailView, scrollView, progressView,
                                                                stepIndicatorView, titleView);
                                                        PeltadexApplication instance = PeltadexApplication.instance;
                                                        ViewModelFactory factory = AppContainer.getViewModelFactory();
                                                        this.viewModel = (MaintenanceRequestViewModel) new ViewModelCreator(
                                                                this,
                                                                factory
                                                        ).get(MaintenanceRequestViewModel.class);
                                                        RequestFragmentBinding fragmentBinding = this.binding;
                                                        NullChecks.checkNotNull(fragmentBinding);
                                                        return fragmentBinding.root;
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
        // A required child view is missing from the inflated layout.
        String resourceName = view.getResources().getResourceName(missingId);
        // Thrown from onCreateView, so the fragment gets no view when the layout lacks any
        // required child.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        String string = getString(R.string.maintenance_request_toolbar_title);
        NullChecks.checkNotNullExpressionValue(string, "getString(...)");
        BaseFragment.setToolbarTitle$default(this, string, false, null, null, 14);
        ((BaseViewModel) getViewModel()).result.observe(getViewLifecycleOwner(), new RequestStateObserver(this, 0));
        getViewModel().stepLiveData.observe(getViewLifecycleOwner(), new RequestStateObserver(this, 1));
        ((BaseViewModel) getViewModel()).progressLiveData.observe(getViewLifecycleOwner(), new RequestStateObserver(this, 2));
        getViewModel().visibilityLiveData.observe(getViewLifecycleOwner(), new RequestStateObserver(this, 3));
        RequestFragmentBinding fragmentBinding = this.binding;
        NullChecks.checkNotNull(fragmentBinding);
        // The cards' own status LiveData and the attachment count are watched as well as the
        // view-model data, each by its own RequestStateObserver.
        fragmentBinding.jobDetailView.getCardStatus().observe(getViewLifecycleOwner(), new RequestStateObserver(this, 4));
        fragmentBinding = this.binding;
        NullChecks.checkNotNull(fragmentBinding);
        fragmentBinding.attachmentsView.getCardStatus().observe(getViewLifecycleOwner(), new RequestStateObserver(this, 5));
        fragmentBinding = this.binding;
        NullChecks.checkNotNull(fragmentBinding);
        fragmentBinding.attachmentsView.getCurrentResourcesCount().observe(getViewLifecycleOwner(), new RequestStateObserver(this, 6));
        ArrayList views = this.cardViews;
        // Cleared before adding because onViewCreated runs again whenever the view is recreated.
        // Duplicate entries would shift the indexOf positions the other methods rely on.
        views.clear();
        fragmentBinding = this.binding;
        NullChecks.checkNotNull(fragmentBinding);
        // This order sets the positions: details at 0 and attachments at 1. updateButtons,
        // expandFrom and updateCardVisibility all depend on it.
        views.add(fragmentBinding.jobDetailView);
        fragmentBinding = this.binding;
        NullChecks.checkNotNull(fragmentBinding);
        views.add(fragmentBinding.attachmentsView);
        fragmentBinding = this.binding;
        NullChecks.checkNotNull(fragmentBinding);
        fragmentBinding.button3.setOnClickListener(new ClickHandler(this, 21));
        MaintenanceRequestViewModel requestViewModel = getViewModel();
        // HomeLoader runs on the default dispatcher in viewModelScope, so it is cancelled when the
        // view model is cleared rather than when the view goes away.
        CoroutineLauncher.launch(
                ViewModelKt.getViewModelScope(requestViewModel),
                CoroutineDispatchers.defaultDispatcher,
                new HomeLoader(requestViewModel, null),
                2
        );

        fragmentBinding = this.binding;
        NullChecks.checkNotNull(fragmentBinding);
        MaintenanceJobDetailView jobDetailView = fragmentBinding.jobDetailView;
        // Opens the details card directly. Its collapse icon is hidden, both inputs and their
        // labels are shown, and its status is set to EXPANDED, which reaches the status observer
        // registered above.
        EditFormBinding formBinding = ((MaintenanceJobDetailView) jobDetailView).binding;
        ViewUtils.hideIcon((ImageView) formBinding.header.collapseIcon);
        ViewUtils.show(formBinding.descriptionInput);
        ViewUtils.show(formBinding.statusLabel);
        ViewUtils.show(formBinding.nameInput);
        ViewUtils.show(formBinding.nameLabel);
        jobDetailView.getCardStatus().setValue(CardStatus.EXPANDED);

        fragmentBinding = this.binding;
        NullChecks.checkNotNull(fragmentBinding);
        // Posted on the details card, so the follow-up runs 600 ms after the card has been set to
        // EXPANDED.
        fragmentBinding.jobDetailView.postDelayed(new DelayedRunnable(this, 15), (long) 600);
    }

    /**
     * Given a target card, hides the edit icon of every card before it and hides every card after
     * it, and leaves the target unchanged. For example, target attachments (1) hides the details
     * icon, target details (0) hides the attachments card, and a card not in the list (-1) hides
     * every card.
     */
    public final void updateCardVisibility(StatusCardView targetView) {
        int targetIndex = this.cardViews.indexOf(targetView);
        int index = 0;

        for (Object obj : this.cardViews) {
            int nextIndex = index + 1;
            // Guards the counter against wrapping past Integer.MAX_VALUE. With the two cards that
            // onViewCreated adds, it does not fire.
            if (index < 0) {
                ListChecks.throwIndexOverflow();
                throw null;
            }
            StatusCardView cardView = (StatusCardView) obj;

            if (index < targetIndex) {
                ImageView collapseIcon = cardView.findViewById(R.id.iv_mp_collapsed_edit);
                ViewUtils.hideIcon(collapseIcon);
            } else if (index > targetIndex) {
                // Hiding a later card does not change its status, so updateButtons still reads
                // whatever status that card last had.
                ViewUtils.hide(cardView);
            }
            index = nextIndex;
        }
    }
}
