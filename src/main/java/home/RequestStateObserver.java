/*
 * One Observer class handles several LiveData streams of the maintenance request fragment,
 * choosing its handler from a caseId fixed at construction. Each caseId must be paired with a
 * stream of the matching value type, since the branch casts the value and a mismatch fails with a
 * ClassCastException. Case 0 takes a submit Result, 1 a step number, 2 a progress status, 3 an
 * address string, 4 and 5 card statuses, and the default branch an attachment count. Every handler
 * reaches its views through fragment.binding, which is checked non-null on each read and throws
 * once the view is gone.
 */
package home;

import app.core.MultiValueHolder;
import app.core.Result;
import app.core.SuccessResult;

import app.ui.binding.RequestFragmentBinding;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import util.ViewUtils;

import com.peltadex.tenancyapp.common.PeltadexProgressView;
import com.peltadex.tenancyapp.common.StepIndicatorView;
import com.peltadex.tenancyapp.data.model.ProgressStatus;
import com.peltadex.tenancyapp.data.model.ProgressStatusModel;
import com.peltadex.tenancyapp.ui.maintenance.request.MaintenanceRequestFragment;

public final class RequestStateObserver implements Observer {
    /**
     * Any value outside 0 to 5 reaches the default branch, which reads the value as an Integer
     * count.
     */
    public final int caseId;
    public final MaintenanceRequestFragment fragment;

    public RequestStateObserver(
            MaintenanceRequestFragment fragment, int n) {
        this.caseId = n;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.caseId) {
            default: {
                final MaintenanceRequestFragment fragment = this.fragment;
                final Integer count = (Integer)value;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                RequestFragmentBinding binding = fragment.binding;
                Intrinsics.checkNotNull((Object)binding);
                // The skip button only reacts while the attachments card is open
                if (binding.attachmentsView.getCardStatus().getValue() != CardStatus.EXPANDED) {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull((Object)binding);
                    // EDITING counts as open too; any other status, such as the initial DISABLED,
                    // returns without touching the skip button.
                    if (binding.attachmentsView.getCardStatus().getValue() != CardStatus.EDITING) {
                        return;
                    }
                }
                // A null count throws here rather than being treated as zero.
                Intrinsics.checkNotNull((Object)count);
                // For example, a count of 2 hides the skip button, while 0 or any negative count
                // shows it.
                if (count.intValue() > 0) {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull((Object)binding);
                    final AppCompatButton btnMpRequestSkip = binding.btnMpRequestSkip;
                    Intrinsics.checkNotNullExpressionValue((Object)btnMpRequestSkip, "btnMpRequestSkip");
                    ViewUtils.gone((View)btnMpRequestSkip);
                } else {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull((Object)binding);
                    final AppCompatButton btnMpRequestSkip = binding.btnMpRequestSkip;
                    Intrinsics.checkNotNullExpressionValue((Object)btnMpRequestSkip, "btnMpRequestSkip");
                    ViewUtils.visible((View)btnMpRequestSkip);
                }
                return;
            }
            case 5: {
                final MaintenanceRequestFragment fragment = this.fragment;
                final CardStatus cardStatus = (CardStatus)value;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                // Cases 4 and 5 share this logic and differ only in the step number they write and
                // the card they refresh.
                if (cardStatus == CardStatus.EXPANDED || cardStatus == CardStatus.EDITING) {
                    fragment.updateButtons();
                }
                // Only EDITING also moves the step indicator, here to 2, and refreshes the
                // attachments card's visibility; EXPANDED just refreshes the buttons.
                if (cardStatus == CardStatus.EDITING) {
                    fragment.getViewModel().stepLiveData.i(2);
                    final RequestFragmentBinding binding = fragment.binding;
                    Intrinsics.checkNotNull((Object)binding);
                    fragment.updateCardVisibility((StatusCardView)binding.attachmentsView);
                    return;
                }
                return;
            }
            case 4: {
                final MaintenanceRequestFragment fragment = this.fragment;
                final CardStatus cardStatus = (CardStatus)value;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                if (cardStatus == CardStatus.EXPANDED || cardStatus == CardStatus.EDITING) {
                    fragment.updateButtons();
                }
                // Same as case 5, but EDITING sets step 1 and refreshes the first step card.
                if (cardStatus == CardStatus.EDITING) {
                    fragment.getViewModel().stepLiveData.i(1);
                    final RequestFragmentBinding binding = fragment.binding;
                    Intrinsics.checkNotNull((Object)binding);
                    fragment.updateCardVisibility((StatusCardView)binding.stepOneCard);
                    return;
                }
                return;
            }
            case 3: {
                final MaintenanceRequestFragment fragment = this.fragment;
                final String address = (String)value;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                // A null address hides the text view. A later non-null value sets the text and
                // makes it visible again.
                if (address != null) {
                    final RequestFragmentBinding binding = fragment.binding;
                    Intrinsics.checkNotNull((Object)binding);
                    binding.txtMpRequestPropertyAddress.setText((CharSequence)address);
                    ViewUtils.visible((View)binding.txtMpRequestPropertyAddress);
                    return;
                }
                final RequestFragmentBinding binding = fragment.binding;
                Intrinsics.checkNotNull((Object)binding);
                // This null check is on the text view itself, before it is hidden.
                Intrinsics.checkNotNullExpressionValue((Object)binding.txtMpRequestPropertyAddress, "txtMpRequestPropertyAddress");
                ViewUtils.gone((View)binding.txtMpRequestPropertyAddress);
                return;
            }
            case 2: {
                final MaintenanceRequestFragment fragment = this.fragment;
                // A null model throws at the getProgressStatus call below.
                final ProgressStatusModel progressStatusModel = (ProgressStatusModel)value;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                RequestFragmentBinding binding;
                // START shows the loading view and hides the submit button, the card scroller and
                // the step indicator.
                if (progressStatusModel.getProgressStatus() == ProgressStatus.START) {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull((Object)binding);
                    final PeltadexProgressView rpvLoading = binding.rpvLoading;
                    Intrinsics.checkNotNullExpressionValue((Object)rpvLoading, "rpvLoading");
                    ViewUtils.visible((View)rpvLoading);
                    binding = fragment.binding;
                    Intrinsics.checkNotNull((Object)binding);
                    final AppCompatButton btnMpRequestSubmit = binding.btnMpRequestSubmit;
                    Intrinsics.checkNotNullExpressionValue((Object)btnMpRequestSubmit, "btnMpRequestSubmit");
                    ViewUtils.gone((View)btnMpRequestSubmit);
                    binding = fragment.binding;
                    Intrinsics.checkNotNull((Object)binding);
                    final NestedScrollView nsvMpRequestCards = binding.nsvMpRequestCards;
                    Intrinsics.checkNotNullExpressionValue((Object)nsvMpRequestCards, "nsvMpRequestCards");
                    ViewUtils.gone((View)nsvMpRequestCards);
                    binding = fragment.binding;
                    Intrinsics.checkNotNull((Object)binding);
                    final StepIndicatorView sivMpRequestSteps = binding.sivMpRequestSteps;
                    Intrinsics.checkNotNullExpressionValue((Object)sivMpRequestSteps, "sivMpRequestSteps");
                    ViewUtils.gone((View)sivMpRequestSteps);
                    return;
                }
                // Every status other than START takes this path, so the form is restored and the
                // loading view is hidden.
                binding = fragment.binding;
                Intrinsics.checkNotNull((Object)binding);
                final PeltadexProgressView rpvLoading = binding.rpvLoading;
                Intrinsics.checkNotNullExpressionValue((Object)rpvLoading, "rpvLoading");
                ViewUtils.gone((View)rpvLoading);
                binding = fragment.binding;
                Intrinsics.checkNotNull((Object)binding);
                final StepIndicatorView sivMpRequestSteps = binding.sivMpRequestSteps;
                Intrinsics.checkNotNullExpressionValue((Object)sivMpRequestSteps, "sivMpRequestSteps");
                ViewUtils.visible((View)sivMpRequestSteps);
                binding = fragment.binding;
                Intrinsics.checkNotNull((Object)binding);
                final AppCompatButton btnMpRequestSubmit = binding.btnMpRequestSubmit;
                Intrinsics.checkNotNullExpressionValue((Object)btnMpRequestSubmit, "btnMpRequestSubmit");
                ViewUtils.visible((View)btnMpRequestSubmit);
                binding = fragment.binding;
                Intrinsics.checkNotNull((Object)binding);
                final NestedScrollView nsvMpRequestCards = binding.nsvMpRequestCards;
                Intrinsics.checkNotNullExpressionValue((Object)nsvMpRequestCards, "nsvMpRequestCards");
                ViewUtils.visible((View)nsvMpRequestCards);
                return;
            }
            case 1: {
                final MaintenanceRequestFragment fragment = this.fragment;
                final Integer step = (Integer)value;
                Intrinsics.checkNotNullParameter((Object)fragment, "this$0");
                final RequestFragmentBinding binding = fragment.binding;
                Intrinsics.checkNotNull((Object)binding);
                // The step is unboxed for setStep, so a null step throws here.
                Intrinsics.checkNotNull((Object)step);
                binding.sivMpRequestSteps.setStep((int)step);
                return;
            }
            case 0: {
                final MaintenanceRequestFragment maintenanceRequestFragment = this.fragment;
                final Result result = (Result)value;
                Intrinsics.checkNotNullParameter((Object)maintenanceRequestFragment, "this$0");
                // Results that are not a SuccessResult are ignored, so the screen stays open and
                // nothing is shown.
                if (result instanceof SuccessResult) {
                    final SuccessResult successResult = (SuccessResult)result;
                    final MultiValueHolder holder = successResult.data;
                    final Context context = maintenanceRequestFragment.getContext();
                    // With no context, as when the fragment is detached, the message is skipped,
                    // but the navigation below still runs.
                    if (context != null) {
                        // The success payload's inner data is cast to Integer and used as a string
                        // resource id; any other type throws ClassCastException.
                        final String string = maintenanceRequestFragment.getString(((Integer)successResult.data.data).intValue());
                        Intrinsics.checkNotNullExpressionValue((Object)string, "getString(...)");
                        ViewUtils.showMessage(context, string, true);
                    }
                    // Leaves the request screen after a success, whether or not the message was
                    // shown.
                    androidx.navigation.fragment.NavHostFragment.findNavController((Fragment)maintenanceRequestFragment).navigateUp();
                }
                return;
            }
        }
    }
}
