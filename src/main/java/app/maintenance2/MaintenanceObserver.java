/*
 * Reacts to values for the maintenance request fragment through the single callback a(Object),
 * with caseId fixing the expected value type and the view response. Case 0 sets the step
 * indicator. Case 1 handles a SuccessResult by showing a message and popping the back stack. Case
 * 2 switches between the loading view and the form. Case 3 shows or hides the property address.
 * Case 6 toggles the skip button from the attachment count. Cases 4, 5, 7 and the default react to
 * a card's CardState: EXPANDED or EDITING collapses the cards, and EDITING also writes that card's
 * index to cardState (1 job detail, 2 attachments, 3 service, 4 urgency) and expands it.
 */
package app.maintenance2;

import app.core.MultiValueHolder;
import app.core.Result;
import app.core.SuccessResult;

import databinding.FragmentMpMaintenanceRequestBinding;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.C_2;

import com.peltadex.tenancyapp.common.PeltadexProgressView;
import com.peltadex.tenancyapp.common.StepIndicatorView;
import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;
import com.peltadex.tenancyapp.mplus.ui.request.MPAttachmentsView;
import com.peltadex.tenancyapp.mplus.ui.request.MPJobDetailView;
import com.peltadex.tenancyapp.mplus.ui.request.MPMaintenanceRequestFragment;
import com.peltadex.tenancyapp.mplus.ui.request.MPServiceSelectionView;
import com.peltadex.tenancyapp.mplus.ui.request.MPUrgencySelectionView;

import util.ViewUtils;

public final class MaintenanceObserver implements C_2 {
   // Selects which of the observer bodies below runs
   public final int caseId;
   /**
    * The fragment whose binding and viewModel every case reads.
    */
   public final MPMaintenanceRequestFragment fragment;

   public MaintenanceObserver(MPMaintenanceRequestFragment fragment, int caseId) {
      this.caseId = caseId;
      this.fragment = fragment;
   }

   /**
    * The value must match the cast for the caseId, or a ClassCastException is thrown. Cases 0 and
    * 6 expect an Integer, case 1 a Result, case 2 a ProgressStatusModel, case 3 a String or null,
    * and the rest a CardState.
    */
   @Override
   public final void a(Object value) {
      switch(this.caseId) {
      case 0: {
         Integer step = (Integer)value;
         MPMaintenanceRequestFragment fragment = this.fragment;
         FragmentMpMaintenanceRequestBinding binding = fragment.binding;
         // Unboxing here throws NullPointerException if the step is null.
         int stepValue = step;
         ((StepIndicatorView)binding.stepIndicator).setStep(stepValue);
         return;
      }
      case 1: {
         Result result = (Result)value;
         Fragment fragment = this.fragment;
         // Results that are not a SuccessResult leave the screen unchanged.
         if (result instanceof SuccessResult) {
            SuccessResult success = (SuccessResult)result;
            MultiValueHolder data = success.data;
            Context context = fragment.getContext();
            // getContext returns null while the fragment is not attached. The message is then
            // skipped, but the back stack is still popped.
            if (context != null) {
               // The payload is cast to Integer and passed to getString, so it must be a string
               // resource id.
               String message = fragment.getString(((Integer)success.data.data).intValue());
               ViewUtils.showMessage(context, message, true);
            }

            android.support.v4.media.session.b_2.m(fragment).popBackStack();
         }
         return;
      }
      case 2: {
         ProgressStatusModel model = (ProgressStatusModel)value;
         MPMaintenanceRequestFragment fragment = this.fragment;
         // Only START shows the loading view and hides the form. Any other status restores the
         // step indicator, the scroll area and the submit button.
         if (model.getProgressStatus() == ProgressStatus.START) {
            PeltadexProgressView loadingView = (PeltadexProgressView)fragment.binding.loadingView;
            ViewUtils.show(loadingView);
            StepIndicatorView stepIndicator = (StepIndicatorView)fragment.binding.stepIndicator;
            ViewUtils.hide(stepIndicator);
            AppCompatButton doneButton = (AppCompatButton)fragment.binding.doneButton;
            ViewUtils.hide(doneButton);
            NestedScrollView cardsScroll = (NestedScrollView)fragment.binding.cardsScroll;
            ViewUtils.hide(cardsScroll);
         } else {
            PeltadexProgressView loadingView = (PeltadexProgressView)fragment.binding.loadingView;
            ViewUtils.hide(loadingView);
            StepIndicatorView stepIndicator = (StepIndicatorView)fragment.binding.stepIndicator;
            ViewUtils.show(stepIndicator);
            AppCompatButton submitButton = (AppCompatButton)fragment.binding.submitButton;
            ViewUtils.show(submitButton);
            NestedScrollView cardsScroll = (NestedScrollView)fragment.binding.cardsScroll;
            ViewUtils.show(cardsScroll);
         }
         return;
      }
      case 3: {
         String address = (String)value;
         MPMaintenanceRequestFragment fragment = this.fragment;
         // A null address hides the view instead of showing empty text. A later address sets the
         // text and makes the view visible again.
         if (address != null) {
            fragment.binding.propertyAddressView.setText(address);
            ViewUtils.show(fragment.binding.propertyAddressView);
         } else {
            TextView addressView = fragment.binding.propertyAddressView;
            ViewUtils.hide(addressView);
         }
         return;
      }
      case 4: {
         CardState state = (CardState)value;
         MPMaintenanceRequestFragment fragment = this.fragment;
         // Collapsing runs before expandCard, so for EDITING the expand is the last change made to
         // the cards.
         if (state == CardState.EXPANDED || state == CardState.EDITING) {
            fragment.collapseCards();
         }

         if (state == CardState.EDITING) {
            MaintenanceRequestViewModel viewModel = fragment.viewModel;
            // Index 1 is the job detail card. For example, a job detail status of EDITING sets
            // cardState to 1 and expands jobDetailView, while EXPANDED only collapses the cards.
            Integer cardIndex = 1;
            viewModel.cardState.setValue(cardIndex);
            FragmentMpMaintenanceRequestBinding binding = fragment.binding;
            fragment.expandCard((MPJobDetailView)binding.jobDetailView);
         }
         return;
      }
      case 5: {
         CardState state = (CardState)value;
         MPMaintenanceRequestFragment fragment = this.fragment;
         if (state == CardState.EXPANDED || state == CardState.EDITING) {
            fragment.collapseCards();
         }

         if (state == CardState.EDITING) {
            MaintenanceRequestViewModel viewModel = fragment.viewModel;
            Integer cardIndex = 2;
            viewModel.cardState.setValue(cardIndex);
            FragmentMpMaintenanceRequestBinding binding = fragment.binding;
            fragment.expandCard((MPAttachmentsView)binding.attachmentsView);
         }
         return;
      }
      case 6: {
         Integer attachmentCount = (Integer)value;
         MPMaintenanceRequestFragment fragment = this.fragment;
         // The count affects the skip button only while the attachments card is EXPANDED or
         // EDITING. Otherwise the button is left as it is.
         if (((MPAttachmentsView)fragment.binding.attachmentsView).getCardStatus().d() != CardState.EXPANDED
               && ((MPAttachmentsView)fragment.binding.attachmentsView).getCardStatus().d() != CardState.EDITING) {
            return;
         }

         // Skipping is only offered while no attachment has been added
         if (attachmentCount.intValue() > 0) {
            AppCompatButton skipButton = (AppCompatButton)fragment.binding.skipButton;
            ViewUtils.hide(skipButton);
         } else {
            AppCompatButton skipButton = (AppCompatButton)fragment.binding.skipButton;
            ViewUtils.show(skipButton);
         }
         return;
      }
      case 7: {
         CardState state = (CardState)value;
         MPMaintenanceRequestFragment fragment = this.fragment;
         if (state == CardState.EXPANDED || state == CardState.EDITING) {
            fragment.collapseCards();
         }

         if (state == CardState.EDITING) {
            MaintenanceRequestViewModel viewModel = fragment.viewModel;
            Integer cardIndex = 3;
            viewModel.cardState.setValue(cardIndex);
            FragmentMpMaintenanceRequestBinding binding = fragment.binding;
            fragment.expandCard((MPServiceSelectionView)binding.serviceSelectionView);
         }
         return;
      }
      // Handles the urgency card (index 4). It is reached for caseId 8 and any other value not
      // listed above.
      default: {
         CardState state = (CardState)value;
         MPMaintenanceRequestFragment fragment = this.fragment;
         if (state == CardState.EXPANDED || state == CardState.EDITING) {
            fragment.collapseCards();
         }

         if (state == CardState.EDITING) {
            MaintenanceRequestViewModel viewModel = fragment.viewModel;
            Integer cardIndex = 4;
            viewModel.cardState.setValue(cardIndex);
            FragmentMpMaintenanceRequestBinding binding = fragment.binding;
            fragment.expandCard((MPUrgencySelectionView)binding.urgencySelectionView);
         }
         return;
      }
      }
   }
}
