/*
 * Drives a multi-step maintenance request screen built from four cards kept in a fixed order in
 * the cards list: job details, attachments, service selection and urgency. onCreateView looks up
 * every required child view, builds the binding and gets the view model. onViewCreated wires
 * observers on the view model and on each card, starts data loading in coroutines and opens the
 * first card. The observers and card actions call back into refreshButtons, updateCardVisibility
 * and animateCards, which read the shared cards list and binding to choose which cards show and
 * which of the start, skip, continue and submit buttons show. binding and cards are only valid
 * between onCreateView and onDestroyView.
 */
package com.peltadex.tenancyapp.mplus.ui.request;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function0;

import app.base.BaseFragment;
import app.base.BaseViewModel;

import app.attachment.ClickHandler;

import d5.CoroutineLauncher;
import d5.Dispatchers;

import databinding.FragmentMpMaintenanceRequestBinding;
import app.ui.binding.EditFormBinding;

import di.AppContainer;

import app.maintenance2.MaintenanceAction;
import app.maintenance2.CardState;
import app.maintenance2.FetchHomeDetailsCoroutine;
import app.maintenance2.FillServiceAdapterCoroutine;
import app.maintenance2.InvokingClickListener;
import app.maintenance2.MaintenanceObserver;
import app.maintenance2.MaintenanceRequestViewModel;
import app.maintenance2.RequestCardView;
import app.maintenance2.StatusSwitchMap;

import shared.ViewModelCreator;

import runnables.DelayedRunnable;

import app.di.ViewModelFactory;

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
import androidx.lifecycle.LifecycleOwner;

import com.peltadex.tenancyapp.common.PeltadexApplication;
import com.peltadex.tenancyapp.common.PeltadexProgressView;
import com.peltadex.tenancyapp.common.StepIndicatorView;

import util.ViewBindings;
import util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class MPMaintenanceRequestFragment extends BaseFragment {
    /**
     * Obtained in onCreateView through the factory from AppContainer; onViewCreated reads its live
     * data, masterDataDomain and uuid, and uses its view model scope.
     */
    public MaintenanceRequestViewModel viewModel;
    /**
     * Non-null only from onCreateView until onDestroyView; setButtonVisibility, refreshButtons and
     * onViewCreated dereference it directly, so they need a live view.
     */
    public FragmentMpMaintenanceRequestBinding binding;
    /**
     * Step order used by every indexOf below; filled in onViewCreated and cleared in
     * onDestroyView, so a recreated view does not add the four cards twice.
     */
    public final ArrayList cards = new ArrayList<>();

    // Shows the given card and all cards before it, then fades in the following
    // enabled cards one after another.
    public static final void animateCards(MPMaintenanceRequestFragment fragment, RequestCardView card) {
        ArrayList cards = fragment.cards;
        // A card missing from the list gives -1, so the first loop does nothing and every card
        // then counts as following.
        int index = cards.indexOf(card);
        // Walks back from the given card to the first one and makes each visible again, which
        // undoes the hiding done by updateCardVisibility.
        for (int i = index; -1 < i; i--) {
            Object previous = cards.get(i);
            ViewUtils.visible((View) previous);
        }
        index++;
        List following = cards.subList(index, cards.size());
        int size = following.size();
        // The first animated card waits 300 ms. Each enabled card after position 0 adds 400 ms,
        // the same as the animation duration. For example, three enabled following cards start at
        // 300, 700 and 1100 ms.
        long delay = 300L;
        for (int i = 0; i < size; i++) {
            RequestCardView next = (RequestCardView) following.get(i);
            // Disabled cards are skipped entirely: they are not made visible and add no delay.
            if (next.getCardStatus().d() != CardState.DISABLED) {
                if (i != 0) {
                    delay += (long) 400;
                }
                // Each card starts fully transparent and 100 px below its place, then slides up
                // while fading in.
                next.setAlpha(0.0F);
                next.setTranslationY(100.0F);
                ViewUtils.visible(next);
                next.animate().translationY(0.0F).alpha(1.0F).setDuration(400L)
                        .setInterpolator(new DecelerateInterpolator()).setStartDelay(delay).start();
            }
        }
    }

    // Each set bit of defaults resets the matching argument to its default value.
    public static void setButtonVisibility(MPMaintenanceRequestFragment fragment, boolean showStart, boolean showSkip,
            boolean showContinue, Function0 onStart, Function0 onSkip, Function0 onContinue, int defaults) {
        // Bits 1, 2 and 4 clear the three show flags, and bits 8, 16 and 32 clear the three
        // handlers. For example, 54 = 32 + 16 + 4 + 2 clears skip and continue with their handlers
        // and leaves start; 27 = 16 + 8 + 2 + 1 clears start and skip with their handlers and
        // leaves continue; 36 clears continue, and 9 clears start.
        if ((defaults & 1) != 0) {
            showStart = false;
        }
        if ((defaults & 2) != 0) {
            showSkip = false;
        }
        if ((defaults & 4) != 0) {
            showContinue = false;
        }
        if ((defaults & 8) != 0) {
            onStart = null;
        }
        if ((defaults & 0x10) != 0) {
            onSkip = null;
        }
        if ((defaults & 0x20) != 0) {
            onContinue = null;
        }
        FragmentMpMaintenanceRequestBinding binding = fragment.binding;
        // Submit is hidden whenever step buttons are set up; only the fallback at the end of
        // refreshButtons shows it.
        ViewUtils.gone((AppCompatButton) binding.submitButton);
        if (showStart) {
            ViewUtils.visible((AppCompatButton) fragment.binding.startButton);
        } else {
            ViewUtils.gone((AppCompatButton) fragment.binding.startButton);
        }
        if (showSkip) {
            ViewUtils.visible((AppCompatButton) fragment.binding.skipButton);
        } else {
            ViewUtils.gone((AppCompatButton) fragment.binding.skipButton);
        }
        if (showContinue) {
            ViewUtils.visible((AppCompatButton) fragment.binding.continueButton);
        } else {
            ViewUtils.gone((AppCompatButton) fragment.binding.continueButton);
        }
        // A null handler leaves that button's existing listener in place, so a hidden button keeps
        // whatever listener it had.
        if (onStart != null) {
            // Start, skip and continue each pass their own second argument (0, 1, 2) to
            // InvokingClickListener along with the handler.
            InvokingClickListener listener = new InvokingClickListener(onStart, 0);
            ((AppCompatButton) fragment.binding.startButton).setOnClickListener(listener);
        }
        if (onSkip != null) {
            InvokingClickListener listener = new InvokingClickListener(onSkip, 1);
            ((AppCompatButton) fragment.binding.skipButton).setOnClickListener(listener);
        }
        if (onContinue != null) {
            InvokingClickListener listener = new InvokingClickListener(onContinue, 2);
            ((AppCompatButton) fragment.binding.continueButton).setOnClickListener(listener);
        }
    }

    // Sets up the buttons for the first card that is in one of the two active states;
    // when there is none, only the submit button is shown.
    public final void refreshButtons() {
        // Cards are checked in step order, so the earliest card in either handled state decides
        // the buttons. The method returns after that card even if it is none of the four handled
        // types.
        for (RequestCardView card : (ArrayList<RequestCardView>) cards) {
            CardState cardState = (CardState) card.getCardStatus().d();
            int stateCase;
            if (cardState == null) {
                stateCase = -1;
            } else {
                // The switch map turns the state's ordinal into a case number. A null state gives
                // -1, and any case other than 1 or 2 moves on to the next card.
                stateCase = StatusSwitchMap.$SwitchMap$maintenance$CardState[cardState.ordinal()];
            }
            if (stateCase != 1) {
                if (stateCase != 2) {
                    continue;
                }
                // Case 2 shows start, plus skip for the attachments card. Each card and button
                // gets its own MaintenanceAction code (6 to 9 and 0 here), built with the card and
                // this fragment.
                if (card instanceof MPJobDetailView) {
                    setButtonVisibility(this, true, false, false, new MaintenanceAction(card, this, 6), null, null, 54);
                } else if (card instanceof MPAttachmentsView) {
                    setButtonVisibility(this, true, true, false, new MaintenanceAction(card, this, 7),
                            new MaintenanceAction(card, this, 8), null, 36);
                } else if (card instanceof MPServiceSelectionView) {
                    setButtonVisibility(this, true, false, false, new MaintenanceAction(card, this, 9), null, null, 54);
                } else if (card instanceof MPUrgencySelectionView) {
                    setButtonVisibility(this, true, false, false, new MaintenanceAction(card, this, 0), null, null, 54);
                }
                return;
            }
            // Case 1 shows continue with a per-card action (codes 1 to 5). The attachments card
            // also gets a skip handler.
            if (card instanceof MPJobDetailView) {
                setButtonVisibility(this, false, false, true, null, null, new MaintenanceAction(card, this, 1), 27);
            } else if (card instanceof MPAttachmentsView) {
                Object count = ((MPAttachmentsView) card).getCurrentResourcesCount().getValue();
                // The skip flag comes from the attachment count live data. A count of 0 (or less)
                // shows skip and any positive count hides it; mask 9 resets only start and its
                // handler.
                setButtonVisibility(this, false, ((Number) count).intValue() <= 0, true, null,
                        new MaintenanceAction(card, this, 2), new MaintenanceAction(card, this, 3), 9);
            } else if (card instanceof MPServiceSelectionView) {
                setButtonVisibility(this, false, false, true, null, null, new MaintenanceAction(card, this, 4), 27);
            } else if (card instanceof MPUrgencySelectionView) {
                setButtonVisibility(this, false, false, true, null, null, new MaintenanceAction(card, this, 5), 27);
            }
            return;
        }
        // Reached only when no card is in either handled state, including an empty cards list, so
        // the step buttons are replaced by submit.
        ViewUtils.gone((AppCompatButton) binding.skipButton);
        ViewUtils.gone((AppCompatButton) binding.startButton);
        ViewUtils.gone((AppCompatButton) binding.continueButton);
        ViewUtils.visible((AppCompatButton) binding.submitButton);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the returned root is added to container by the framework.
        View view = inflater.inflate(2131558534, container, false);
        // missingId is set to each ID just before its lookup. When a lookup returns null, control
        // falls out of the nesting to the throw with the ID of the first missing view.
        int missingId = 2131361911;
        MPAttachmentsView attachmentsView = (MPAttachmentsView) ViewBindings.findChildViewById(view, 2131361911);
        if (attachmentsView != null) {
            missingId = 2131361917;
            // The barrier and the space are only checked for presence; neither is kept in the
            // binding.
            if ((Barrier) ViewBindings.findChildViewById(view, 2131361917) != null) {
                missingId = 2131361948;
                AppCompatButton continueButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131361948);
                if (continueButton != null) {
                    missingId = 2131361949;
                    AppCompatButton startButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131361949);
                    if (startButton != null) {
                        missingId = 2131361950;
                        AppCompatButton skipButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131361950);
                        if (skipButton != null) {
                            missingId = 2131361951;
                            AppCompatButton submitButton = (AppCompatButton) ViewBindings.findChildViewById(view,
                                    2131361951);
                            if (submitButton != null) {
                                missingId = 2131362314;
                                MPJobDetailView jobDetailView = (MPJobDetailView) ViewBindings.findChildViewById(view,
                                        2131362314);
                                if (jobDetailView != null) {
                                    missingId = 2131362464;
                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view,
                                            2131362464);
                                    if (scrollView != null) {
                                        missingId = 2131362574;
                                        PeltadexProgressView progressView = (PeltadexProgressView) ViewBindings
                                                .findChildViewById(view, 2131362574);
                                        if (progressView != null) {
                                            missingId = 2131362647;
                                            StepIndicatorView stepIndicatorView = (StepIndicatorView) ViewBindings
                                                    .findChildViewById(view, 2131362647);
                                            if (stepIndicatorView != null) {
                                                missingId = 2131362658;
                                                if ((Space) ViewBindings.findChildViewById(view, 2131362658) != null) {
                                                    missingId = 2131362676;
                                                    MPServiceSelectionView serviceSelectionView = (MPServiceSelectionView) ViewBindings
                                                            .findChildViewById(view, 2131362676);
                                                    if (serviceSelectionView != null) {
                                                        missingId = 2131362887;
                                                        TextView messageText = (TextView) ViewBindings.findChildViewById(view,
                                                                2131362887);
                                                        if (messageText != null) {
                                                            missingId = 2131362935;
                                                            MPUrgencySelectionView urgencySelectionView = (MPUrgencySelectionView) ViewBindings
                                                                    .findChildViewById(view, 2131362935);
                                                            if (urgencySelectionView != null) {
                                                                this.binding = new FragmentMpMaintenanceRequestBinding(
                                                                        (ConstraintLayout) view, attachmentsView,
                                                                        continueButton, startButton, skipButton,
                                                                        submitButton, jobDetailView, scrollView,
                                                                        progressView, stepIndicatorView,
                                                                        serviceSelectionView, messageText,
                                                                        urgencySelectionView);
                                                                PeltadexApplication application = PeltadexApplication.instance;
                                                                ViewModelFactory factory = AppContainer.getViewModelFactory();
                                                                // Created through ViewModelCreator with this
                                                                // fragment and the factory from AppContainer.
                                                                viewModel = (MaintenanceRequestViewModel) new ViewModelCreator(
                                                                        this, factory).get(MaintenanceRequestViewModel.class);
                                                                return binding.root;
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
            }
        }
        // getResourceName turns the numeric ID into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed views go. Clearing cards removes them too and
        // leaves the list empty for onViewCreated to refill.
        binding = null;
        cards.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String string = getString(2132018657);
        BaseFragment.setupToolbar(this, string, false, null, null, 14);
        // Nine MaintenanceObservers follow, each with its own code from 0 to 8. Four watch view
        // model data: card state, result, progress and property address. Five watch the cards:
        // four statuses and the attachment count. All are tied to the view lifecycle owner.
        MaintenanceRequestViewModel requestViewModel = this.viewModel;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        MaintenanceObserver cardStateObserver = new MaintenanceObserver(this, 0);
        requestViewModel.cardState.observe(viewLifecycleOwner, cardStateObserver);
        BaseViewModel resultSource = this.viewModel;
        LifecycleOwner resultLifecycleOwner = getViewLifecycleOwner();
        MaintenanceObserver resultObserver = new MaintenanceObserver(this, 1);
        resultSource.result.e(resultLifecycleOwner, resultObserver);
        BaseViewModel progressSource = this.viewModel;
        LifecycleOwner progressLifecycleOwner = getViewLifecycleOwner();
        MaintenanceObserver progressObserver = new MaintenanceObserver(this, 2);
        progressSource.progressLiveData.e(progressLifecycleOwner, progressObserver);
        MaintenanceRequestViewModel addressSource = this.viewModel;
        LifecycleOwner addressLifecycleOwner = getViewLifecycleOwner();
        MaintenanceObserver addressObserver = new MaintenanceObserver(this, 3);
        addressSource.propertyAddress.observe(addressLifecycleOwner, addressObserver);
        ((MPJobDetailView) binding.jobDetailView).getCardStatus().e(getViewLifecycleOwner(), new MaintenanceObserver(this, 4));
        ((MPAttachmentsView) binding.attachmentsView).getCardStatus().e(getViewLifecycleOwner(),
                new MaintenanceObserver(this, 5));
        ((MPAttachmentsView) binding.attachmentsView).getCurrentResourcesCount().observe(getViewLifecycleOwner(),
                new MaintenanceObserver(this, 6));
        ((MPServiceSelectionView) binding.serviceSelectionView).getCardStatus().e(getViewLifecycleOwner(),
                new MaintenanceObserver(this, 7));
        ((MPUrgencySelectionView) binding.urgencySelectionView).getCardStatus().e(getViewLifecycleOwner(),
                new MaintenanceObserver(this, 8));
        ((MPServiceSelectionView) binding.serviceSelectionView)
                .setMasterDataDomain$app_productionRelease(this.viewModel.masterDataDomain);
        // The service card receives the view model's masterDataDomain just before
        // FillServiceAdapterCoroutine is launched with that card. That coroutine runs in a scope
        // built from the IO dispatcher, not in the view model's scope.
        MPServiceSelectionView serviceSelectionView = (MPServiceSelectionView) binding.serviceSelectionView;
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.ioDispatcher;
        CoroutineLauncher.launch(CoroutineLauncher.scope(dispatcher), null,
                new FillServiceAdapterCoroutine(serviceSelectionView, null), 3);
        ((MPAttachmentsView) binding.attachmentsView).setJobId(this.viewModel.uuid);
        // The cards field is cleared when the view is destroyed. These four entries, in this
        // order, form the step sequence.
        ArrayList cards = this.cards;
        cards.add((MPJobDetailView) binding.jobDetailView);
        cards.add((MPAttachmentsView) binding.attachmentsView);
        cards.add((MPServiceSelectionView) binding.serviceSelectionView);
        cards.add((MPUrgencySelectionView) binding.urgencySelectionView);
        ClickHandler submitListener = new ClickHandler(this, 2);
        ((AppCompatButton) binding.submitButton).setOnClickListener(submitListener);
        // Home details are fetched in the view model's own scope on the same IO dispatcher, so
        // this job is tied to the view model rather than to the view.
        MaintenanceRequestViewModel homeSource = this.viewModel;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(homeSource), dispatcher,
                new FetchHomeDetailsCoroutine(homeSource, null), 2);
        // The job detail card starts expanded.
        MPJobDetailView jobDetailView = (MPJobDetailView) binding.jobDetailView;
        EditFormBinding detailBinding = jobDetailView.binding;
        // Hides the edit icon and shows the name, status and description fields, so the first card
        // opens ready for input.
        ViewUtils.gone((ImageView) detailBinding.header.editIcon);
        ViewUtils.visible(detailBinding.nameLabel);
        ViewUtils.visible(detailBinding.nameInput);
        ViewUtils.visible(detailBinding.statusLabel);
        ViewUtils.visible(detailBinding.descriptionInput);
        jobDetailView.getCardStatus().h(CardState.EXPANDED);
        // The DelayedRunnable with code 5 runs 600 ms later on the main thread through the job
        // detail view's message queue.
        DelayedRunnable delayedRunnable = new DelayedRunnable(this, 5);
        ((MPJobDetailView) binding.jobDetailView).postDelayed(delayedRunnable, 600L);
    }

    // The card actions and observers reach the methods above under these names: collapseCards
    // sets the buttons for the cards' states, expandCard shows only the card reopened for a
    // change, finishCard brings the other cards back after it.
    public final void collapseCards() {
        refreshButtons();
    }

    public final void expandCard(RequestCardView card) {
        updateCardVisibility(card);
    }

    public static final void finishCard(MPMaintenanceRequestFragment fragment, RequestCardView card) {
        animateCards(fragment, card);
    }

    // Cards before the given one are made invisible, cards after it are removed from the layout.
    public final void updateCardVisibility(RequestCardView card) {
        ArrayList cards = this.cards;
        // For example, with index 2 of four cards, cards 0 and 1 become invisible but keep their
        // layout space, card 3 is removed from the layout, and card 2 is left unchanged. A card
        // not in the list gives -1, which sets every card to gone.
        int index = cards.indexOf(card);
        int position = 0;
        for (Object item : cards) {
            int nextPosition = position + 1;
            RequestCardView other = (RequestCardView) item;
            if (position < index) {
                ViewUtils.invisible(other);
            } else if (position > index) {
                ViewUtils.gone(other);
            }
            position = nextPosition;
        }
    }
}
