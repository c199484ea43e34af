/*
 * Holds the views of the Maintenance+ request wizard layout as final fields filled once by the
 * constructor, with no logic of its own. Five fields are second names for views already held. Each
 * alias gets the same argument as its primary field, so both names always point to one view
 * object, and a change made through either name shows in the other.
 */
package databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.peltadex.tenancyapp.common.PeltadexProgressView;
import com.peltadex.tenancyapp.common.StepIndicatorView;
import com.peltadex.tenancyapp.mplus.ui.request.MPAttachmentsView;
import com.peltadex.tenancyapp.mplus.ui.request.MPJobDetailView;
import com.peltadex.tenancyapp.mplus.ui.request.MPServiceSelectionView;
import com.peltadex.tenancyapp.mplus.ui.request.MPUrgencySelectionView;

/**
 * View binding of fragment_mp_maintenance_request (the Maintenance+ request wizard). Its observers
 * and actions read some views under a second name: the cards' scroll view (cardsScroll), the
 * loading view (loadingView), the step indicator (stepIndicator), the submit button (doneButton)
 * and the property address (propertyAddressView).
 */
public final class FragmentMpMaintenanceRequestBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MPAttachmentsView attachmentsView;
    /**
     * These are four separate buttons; only submitButton also has an alias, doneButton.
     */
    @NonNull
    public final AppCompatButton continueButton;
    @NonNull
    public final AppCompatButton startButton;
    @NonNull
    public final AppCompatButton skipButton;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final MPJobDetailView jobDetailView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final PeltadexProgressView progressView;
    @NonNull
    public final StepIndicatorView stepIndicatorView;
    @NonNull
    public final MPServiceSelectionView serviceSelectionView;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final MPUrgencySelectionView urgencySelectionView;

    public final NestedScrollView cardsScroll;
    public final PeltadexProgressView loadingView;
    public final StepIndicatorView stepIndicator;
    public final AppCompatButton doneButton;
    /**
     * propertyAddressView is the same TextView as messageText, so text written for the address
     * replaces any message shown there, and the reverse.
     */
    public final TextView propertyAddressView;

    public FragmentMpMaintenanceRequestBinding(@NonNull ConstraintLayout root, @NonNull MPAttachmentsView attachmentsView,
                                               @NonNull AppCompatButton continueButton,
                                               @NonNull AppCompatButton startButton,
                                               @NonNull AppCompatButton skipButton,
                                               @NonNull AppCompatButton submitButton,
                                               @NonNull MPJobDetailView jobDetailView,
                                               @NonNull NestedScrollView scrollView,
                                               @NonNull PeltadexProgressView progressView,
                                               @NonNull StepIndicatorView stepIndicatorView,
                                               @NonNull MPServiceSelectionView serviceSelectionView,
                                               @NonNull TextView messageText,
                                               @NonNull MPUrgencySelectionView urgencySelectionView) {
        this.root = root;
        this.attachmentsView = attachmentsView;
        this.continueButton = continueButton;
        this.startButton = startButton;
        this.skipButton = skipButton;
        this.submitButton = submitButton;
        this.jobDetailView = jobDetailView;
        this.scrollView = scrollView;
        this.progressView = progressView;
        this.stepIndicatorView = stepIndicatorView;
        this.serviceSelectionView = serviceSelectionView;
        this.messageText = messageText;
        this.urgencySelectionView = urgencySelectionView;
        // The aliases are set last, from the same arguments. A new alias must be assigned here
        // too, because a final field left unset fails to compile.
        this.cardsScroll = scrollView;
        this.loadingView = progressView;
        this.stepIndicator = stepIndicatorView;
        this.doneButton = submitButton;
        this.propertyAddressView = messageText;
    }
}
