/*
 * Holds the click actions of the multi-card maintenance request form as one no-argument function,
 * with caseId choosing the body. Cases 0–9 treat receiver as a RequestCardView and argument as the
 * fragment, and they do nothing unless the card's isExpandable, isEditable or isSubmittable flag
 * is true. Cases 1–5 collapse all cards, copy stepState into cardState and finish the card. Cases
 * 0 and 6–9 write one fixed number to both stepState and cardState. Case 0 then collapses the
 * cards, while cases 6–9 open a specific card. The default body, reached with caseId 10 from the
 * second constructor, passes a RequestEvent to its handler, and every path returns Unit.INSTANCE.
 */
package app.maintenance2;

import databinding.FragmentMpMaintenanceRequestBinding;
import app.ui.binding.ResourceCardBinding;

import app.compat.CollapsedHeaderBinding;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;
import com.peltadex.tenancyapp.common.attachments.ResourcesView;
import com.peltadex.tenancyapp.mplus.ui.request.MPAttachmentsView;
import com.peltadex.tenancyapp.mplus.ui.request.MPMaintenanceRequestFragment;
import com.peltadex.tenancyapp.mplus.ui.request.MPServiceSelectionView;
import com.peltadex.tenancyapp.mplus.ui.request.MPUrgencySelectionView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import util.ViewUtils;

import app.event.RequestEvent;
import app.event.RequestEventHandler;

public final class MaintenanceAction extends Lambda implements Function0 {
   // Selects which of the action bodies below runs
   public final int caseId;
   /**
    * Holds a RequestCardView for cases 0–9 or a RequestEventHandler for the default case. Its
    * runtime type must match caseId, or the cast in invoke throws ClassCastException.
    */
   public final Object receiver;
   /**
    * Holds the MPMaintenanceRequestFragment for cases 0–9 or the RequestEvent for the default
    * case.
    */
   public final Object argument;

   /**
    * This constructor is used for cases 0–9. For example, caseId 7 opens the service selection
    * card when the given card is expandable.
    */
   public MaintenanceAction(RequestCardView card, MPMaintenanceRequestFragment fragment, int caseId) {
      // Arity 0 matches Function0, because invoke takes no arguments.
      super(0);
      this.caseId = caseId;
      this.receiver = card;
      this.argument = fragment;
   }

   @Override
   public final Object invoke() {
      switch(this.caseId) {
      case 0:
         // Sets step 5 and card 5 together, then collapses every card, so nothing is left
         // expanded.
         if (((RequestCardView)this.receiver).isExpandable()) {
            MPMaintenanceRequestFragment fragment = (MPMaintenanceRequestFragment)this.argument;
            MaintenanceRequestViewModel viewModel = fragment.viewModel;
            Integer step = 5;
            viewModel.stepState.setValue(step);
            MaintenanceRequestViewModel cardViewModel = fragment.viewModel;
            Integer cardIndex = 5;
            cardViewModel.cardState.setValue(cardIndex);
            fragment.collapseCards();
         }
         return Unit.INSTANCE;
      case 1: {
         RequestCardView card = (RequestCardView)this.receiver;
         if (card.isEditable()) {
            MPMaintenanceRequestFragment fragment = (MPMaintenanceRequestFragment)this.argument;
            fragment.collapseCards();
            MaintenanceRequestViewModel viewModel = fragment.viewModel;
            // LiveData.getValue returns null if stepState was never set, and cardState then
            // receives null. Otherwise, if step 4 was reached, cardState becomes 4.
            Object step = viewModel.stepState.getValue();
            viewModel.cardState.setValue(step);
            // The cards are collapsed and cardState is updated before the card is passed to
            // finishCard.
            MPMaintenanceRequestFragment.finishCard(fragment, card);
         }
         return Unit.INSTANCE;
      }
      case 2: {
         RequestCardView card = (RequestCardView)this.receiver;
         // Same body as case 1, except that it is gated by isSubmittable instead of isEditable.
         if (card.isSubmittable()) {
            MPMaintenanceRequestFragment fragment = (MPMaintenanceRequestFragment)this.argument;
            fragment.collapseCards();
            MaintenanceRequestViewModel viewModel = fragment.viewModel;
            Object step = viewModel.stepState.getValue();
            viewModel.cardState.setValue(step);
            MPMaintenanceRequestFragment.finishCard(fragment, card);
         }
         return Unit.INSTANCE;
      }
      case 3: {
         RequestCardView card = (RequestCardView)this.receiver;
         if (card.isEditable()) {
            MPMaintenanceRequestFragment fragment = (MPMaintenanceRequestFragment)this.argument;
            fragment.collapseCards();
            MaintenanceRequestViewModel viewModel = fragment.viewModel;
            Object step = viewModel.stepState.getValue();
            viewModel.cardState.setValue(step);
            MPMaintenanceRequestFragment.finishCard(fragment, card);
         }
         return Unit.INSTANCE;
      }
      case 4: {
         RequestCardView card = (RequestCardView)this.receiver;
         if (card.isEditable()) {
            MPMaintenanceRequestFragment fragment = (MPMaintenanceRequestFragment)this.argument;
            fragment.collapseCards();
            MaintenanceRequestViewModel viewModel = fragment.viewModel;
            Object step = viewModel.stepState.getValue();
            viewModel.cardState.setValue(step);
            MPMaintenanceRequestFragment.finishCard(fragment, card);
         }
         return Unit.INSTANCE;
      }
      case 5: {
         RequestCardView card = (RequestCardView)this.receiver;
         if (card.isEditable()) {
            MPMaintenanceRequestFragment fragment = (MPMaintenanceRequestFragment)this.argument;
            fragment.collapseCards();
            MaintenanceRequestViewModel viewModel = fragment.viewModel;
            Object step = viewModel.stepState.getValue();
            viewModel.cardState.setValue(step);
            MPMaintenanceRequestFragment.finishCard(fragment, card);
         }
         return Unit.INSTANCE;
      }
      case 6:
         if (((RequestCardView)this.receiver).isExpandable()) {
            MPMaintenanceRequestFragment fragment = (MPMaintenanceRequestFragment)this.argument;
            MaintenanceRequestViewModel viewModel = fragment.viewModel;
            // Step 2 / card 2 is the attachments card, the same index that MaintenanceObserver
            // writes when the attachments card enters EDITING.
            Integer step = 2;
            viewModel.stepState.setValue(step);
            MaintenanceRequestViewModel cardViewModel = fragment.viewModel;
            Integer cardIndex = 2;
            cardViewModel.cardState.setValue(cardIndex);
            FragmentMpMaintenanceRequestBinding binding = fragment.binding;
            MPAttachmentsView attachmentsView = (MPAttachmentsView)binding.attachmentsView;
            ResourceCardBinding cardBinding = attachmentsView.binding;
            ViewUtils.fadeOut((ImageView)cardBinding.header.second);
            ResourcesView resourcesView = cardBinding.resourcesView;
            ViewUtils.show(resourcesView);
            ViewUtils.hide(cardBinding.errorText);
            // The resources view is made deletable only on this expanding path.
            resourcesView.setDeletable(true);
            ViewUtils.fadeOut((ImageView)cardBinding.header.second);
            attachmentsView.getCardStatus().h(CardState.EXPANDED);
            // The binding is read from the fragment again before the card is animated in.
            FragmentMpMaintenanceRequestBinding refreshedBinding = fragment.binding;
            ((MPAttachmentsView)refreshedBinding.attachmentsView).animateIn();
         }
         return Unit.INSTANCE;
      case 7:
         // Cases 7 and 8 run identical bodies for step/card 3 (service selection). Only the gate
         // differs: isExpandable here, isSubmittable in case 8.
         if (((RequestCardView)this.receiver).isExpandable()) {
            MPMaintenanceRequestFragment fragment = (MPMaintenanceRequestFragment)this.argument;
            MaintenanceRequestViewModel viewModel = fragment.viewModel;
            Integer step = 3;
            viewModel.stepState.setValue(step);
            MaintenanceRequestViewModel cardViewModel = fragment.viewModel;
            Integer cardIndex = 3;
            cardViewModel.cardState.setValue(cardIndex);
            FragmentMpMaintenanceRequestBinding binding = fragment.binding;
            ((MPServiceSelectionView)binding.serviceSelectionView).expand();
            FragmentMpMaintenanceRequestBinding refreshedBinding = fragment.binding;
            ((MPServiceSelectionView)refreshedBinding.serviceSelectionView).animateIn();
         }
         return Unit.INSTANCE;
      case 8:
         if (((RequestCardView)this.receiver).isSubmittable()) {
            MPMaintenanceRequestFragment fragment = (MPMaintenanceRequestFragment)this.argument;
            MaintenanceRequestViewModel viewModel = fragment.viewModel;
            Integer step = 3;
            viewModel.stepState.setValue(step);
            MaintenanceRequestViewModel cardViewModel = fragment.viewModel;
            Integer cardIndex = 3;
            cardViewModel.cardState.setValue(cardIndex);
            FragmentMpMaintenanceRequestBinding binding = fragment.binding;
            ((MPServiceSelectionView)binding.serviceSelectionView).expand();
            FragmentMpMaintenanceRequestBinding refreshedBinding = fragment.binding;
            ((MPServiceSelectionView)refreshedBinding.serviceSelectionView).animateIn();
         }
         return Unit.INSTANCE;
      case 9:
         if (((RequestCardView)this.receiver).isExpandable()) {
            MPMaintenanceRequestFragment fragment = (MPMaintenanceRequestFragment)this.argument;
            MaintenanceRequestViewModel viewModel = fragment.viewModel;
            // Step/card 4 is the urgency card.
            Integer step = 4;
            viewModel.stepState.setValue(step);
            MaintenanceRequestViewModel cardViewModel = fragment.viewModel;
            Integer cardIndex = 4;
            cardViewModel.cardState.setValue(cardIndex);
            FragmentMpMaintenanceRequestBinding binding = fragment.binding;
            MPUrgencySelectionView urgencyView = (MPUrgencySelectionView)binding.urgencySelectionView;
            CollapsedHeaderBinding urgencyBinding = urgencyView.binding;
            // The edit icon sits in a nested header binding. It is faded out while the chip
            // options are shown and the error text is hidden.
            ImageView editIcon = (ImageView)((CollapsedHeaderBinding)urgencyBinding.second).second;
            ViewUtils.fadeOut(editIcon);
            ChipGroup urgencyOptions = (ChipGroup)urgencyBinding.first;
            ViewUtils.show(urgencyOptions);
            TextView urgencyError = (TextView)urgencyBinding.fourth;
            ViewUtils.hide(urgencyError);
            urgencyView.getCardStatus().h(CardState.EXPANDED);
            FragmentMpMaintenanceRequestBinding refreshedBinding = fragment.binding;
            ((MPUrgencySelectionView)refreshedBinding.urgencySelectionView).animateIn();
         }
         return Unit.INSTANCE;
      // Runs for caseId 10 and for any value outside 0–9. Here receiver must be a
      // RequestEventHandler and argument a RequestEvent.
      default: {
         RequestEvent event = (RequestEvent)this.argument;
         ((RequestEventHandler)this.receiver).handle(event);
         return Unit.INSTANCE;
      }
      }
   }

   /**
    * Fixes caseId at 10 so invoke takes the default branch and forwards the event.
    */
   public MaintenanceAction(RequestEventHandler handler, RequestEvent event, boolean unused) {
      super(0);
      this.caseId = 10;
      this.receiver = handler;
      this.argument = event;
   }
}
