package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.peltadex.tenancyapp.common.PeltadexProgressView;
import com.peltadex.tenancyapp.common.StepIndicatorView;
import com.peltadex.tenancyapp.ui.maintenance.request.MaintenanceAttachmentsView;
import com.peltadex.tenancyapp.ui.maintenance.request.MaintenanceJobDetailView;

/**
 * Binding of the maintenance request layout (fragment_maintenance_request). The fragment reads the
 * four buttons as button..button3 and the first card as jobDetailView; the state observer reads the
 * skip and submit buttons and the first card under their layout names, which are the same views.
 */
public final class RequestFragmentBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaintenanceAttachmentsView attachmentsView;
    /** btn_mp_request_continue: goes on from a collapsed card. */
    @NonNull
    public final AppCompatButton button;
    /** btn_mp_request_next: closes the open card and moves to the next step. */
    @NonNull
    public final AppCompatButton button1;
    /** btn_mp_request_skip. */
    @NonNull
    public final AppCompatButton button2;
    /** btn_mp_request_submit. */
    @NonNull
    public final AppCompatButton button3;
    @NonNull
    public final MaintenanceJobDetailView jobDetailView;
    @NonNull
    public final NestedScrollView nsvMpRequestCards;
    @NonNull
    public final PeltadexProgressView rpvLoading;
    @NonNull
    public final StepIndicatorView sivMpRequestSteps;
    @NonNull
    public final TextView txtMpRequestPropertyAddress;
    @NonNull
    public final AppCompatButton btnMpRequestSkip;
    @NonNull
    public final AppCompatButton btnMpRequestSubmit;
    @NonNull
    public final MaintenanceJobDetailView stepOneCard;

    public RequestFragmentBinding(@NonNull ConstraintLayout root,
                                  @NonNull MaintenanceAttachmentsView attachmentsView,
                                  @NonNull AppCompatButton button,
                                  @NonNull AppCompatButton button1,
                                  @NonNull AppCompatButton button2,
                                  @NonNull AppCompatButton button3,
                                  @NonNull MaintenanceJobDetailView jobDetailView,
                                  @NonNull NestedScrollView nsvMpRequestCards,
                                  @NonNull PeltadexProgressView rpvLoading,
                                  @NonNull StepIndicatorView sivMpRequestSteps,
                                  @NonNull TextView txtMpRequestPropertyAddress) {
        this.root = root;
        this.attachmentsView = attachmentsView;
        this.button = button;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.jobDetailView = jobDetailView;
        this.nsvMpRequestCards = nsvMpRequestCards;
        this.rpvLoading = rpvLoading;
        this.sivMpRequestSteps = sivMpRequestSteps;
        this.txtMpRequestPropertyAddress = txtMpRequestPropertyAddress;
        this.btnMpRequestSkip = button2;
        this.btnMpRequestSubmit = button3;
        this.stepOneCard = jobDetailView;
    }
}
