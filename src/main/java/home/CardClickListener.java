/*
 * One click handler class serves the cards of the maintenance request form, choosing its behaviour
 * from a caseId fixed at construction. Each branch first asks the card whether the action is
 * allowed through canSubmit, canSkip or canAddAttachments, and does nothing when it is not. An
 * allowed action writes step numbers into the fragment view model's LiveData holders and calls
 * updateButtons on the fragment. Cases 0 and 1 and the default branch also copy submitStatus into
 * stepLiveData and expand onward from the clicked card, while case 2 opens the attachments card
 * directly.
 */
package home;

import app.ui.binding.RequestFragmentBinding;
import app.ui.binding.ResourceCardBinding;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import util.ViewUtils;

import com.peltadex.tenancyapp.common.attachments.ResourcesView;
import com.peltadex.tenancyapp.ui.maintenance.request.MaintenanceAttachmentsView;
import com.peltadex.tenancyapp.ui.maintenance.request.MaintenanceRequestFragment;

public final class CardClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 to 4 falls to the default branch, which runs the same body as case 0.
     */
    public final int caseId;
    public final StatusCardView card;
    public final MaintenanceRequestFragment fragment;

    /**
     * The int argument becomes caseId and decides which branch every later click takes.
     */
    public CardClickListener(StatusCardView card,
                             MaintenanceRequestFragment fragment, int n) {
        this.caseId = n;
        this.card = card;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.caseId) {
            default: {
                // Reads the card and fragment from the fields, so each click acts on the pair
                // given at construction.
                final StatusCardView statusCardView = this.card;
                final MaintenanceRequestFragment fragment = this.fragment;
                // Throws if the fragment field is null, before any view model access.
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                // The default branch and case 0 gate on canSubmit, while case 1 runs the same
                // steps gated on canSkip instead.
                if (((StatusCardView)statusCardView).canSubmit()) {
                    fragment.updateButtons();
                    final MaintenanceRequestViewModel viewModel = fragment.getViewModel();
                    // Passes the current submitStatus value to stepLiveData through i, so the step
                    // follows whatever status earlier clicks stored; this runs after updateButtons
                    // here, but before it in cases 2 to 4.
                    viewModel.stepLiveData.i(fragment.getViewModel().submitStatus.getValue());
                    // Hands the clicked card to the fragment, which expands onward from it.
                    fragment.expandFrom((StatusCardView)statusCardView);
                    return;
                }
                return;
            }
            // caseIds 3 and 4 both pass 3 to submitStatus and stepLiveData. They differ only in
            // the gate, canSkip here and canAddAttachments there.
            case 4: {
                final StatusCardView statusCardView = this.card;
                final MaintenanceRequestFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                if (((StatusCardView)statusCardView).canSkip()) {
                    fragment.getViewModel().submitStatus.i(3);
                    fragment.getViewModel().stepLiveData.i(3);
                    fragment.updateButtons();
                    return;
                }
                return;
            }
            case 3: {
                final StatusCardView statusCardView = this.card;
                final MaintenanceRequestFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                if (((StatusCardView)statusCardView).canAddAttachments()) {
                    fragment.getViewModel().submitStatus.i(3);
                    fragment.getViewModel().stepLiveData.i(3);
                    fragment.updateButtons();
                    return;
                }
                return;
            }
            case 2: {
                final StatusCardView statusCardView = this.card;
                final MaintenanceRequestFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                // Case 2 writes step 2 to both holders, then opens the attachments card in place
                // instead of calling expandFrom.
                if (((StatusCardView)statusCardView).canAddAttachments()) {
                    fragment.getViewModel().submitStatus.i(2);
                    fragment.getViewModel().stepLiveData.i(2);
                    // The binding is checked non-null on each read, so a click after the
                    // fragment's view is gone throws here.
                    RequestFragmentBinding binding = fragment.binding;
                    Intrinsics.checkNotNull((Object)binding);
                    final MaintenanceAttachmentsView maintenanceAttachmentsView = binding.attachmentsView;
                    final ResourceCardBinding attachmentsBinding = maintenanceAttachmentsView.binding;
                    ViewUtils.invisible((ImageView)attachmentsBinding.header.btnAdd);
                    final ResourcesView resourcesView = attachmentsBinding.resourcesView;
                    ViewUtils.visible(resourcesView);
                    ViewUtils.invisible(attachmentsBinding.errorText);
                    // Makes the listed attachments removable while the card is expanded.
                    resourcesView.setDeletable(true);
                    ViewUtils.invisible((ImageView)attachmentsBinding.header.btnAdd);
                    // Setting EXPANDED on the card's status LiveData notifies every observer
                    // registered on it.
                    maintenanceAttachmentsView.getCardStatus().setValue(CardStatus.EXPANDED);
                    binding = fragment.binding;
                    Intrinsics.checkNotNull((Object)binding);
                    // Fades and slides the attachments card into view, with the timing given in
                    // StatusCardView.animateIn.
                    binding.attachmentsView.animateIn();
                    // Buttons are refreshed last, after both status holders and the card state
                    // have changed.
                    fragment.updateButtons();
                    return;
                }
                return;
            }
            case 1: {
                final StatusCardView statusCardView = this.card;
                final MaintenanceRequestFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                if (((StatusCardView)statusCardView).canSkip()) {
                    fragment.updateButtons();
                    final MaintenanceRequestViewModel viewModel = fragment.getViewModel();
                    viewModel.stepLiveData.i(fragment.getViewModel().submitStatus.getValue());
                    fragment.expandFrom((StatusCardView)statusCardView);
                    return;
                }
                return;
            }
            case 0: {
                final StatusCardView statusCardView = this.card;
                final MaintenanceRequestFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                if (((StatusCardView)statusCardView).canSubmit()) {
                    fragment.updateButtons();
                    final MaintenanceRequestViewModel viewModel = fragment.getViewModel();
                    viewModel.stepLiveData.i(fragment.getViewModel().submitStatus.getValue());
                    fragment.expandFrom((StatusCardView)statusCardView);
                }
            }
        }
    }
}
