/*
 * Abstract base for the request form's cards: it keeps each card's status in LiveData starting at
 * DISABLED, and leaves request binding and the submit, skip and attachment checks to subclasses
 * for the click listener to consult. animateIn reveals the card.
 */
package home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import util.ViewUtils;

import com.google.android.material.card.MaterialCardView;
import com.peltadex.tenancyapp.data.source.remote.requestresponse.maintenance.NewMaintenanceRequest;

public abstract class StatusCardView extends MaterialCardView {

    public boolean firstVisibilityInvoked;
    /**
     * Replacing this through setCardStatus leaves observers attached to the old LiveData instance
     * without further updates.
     */
    public MutableLiveData<CardStatus> cardStatus = new MutableLiveData<>(CardStatus.DISABLED);

    public StatusCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void bindRequest(NewMaintenanceRequest request);
    public abstract boolean canSubmit();
    public abstract boolean canSkip();
    public abstract boolean canAddAttachments();

    public final MutableLiveData<CardStatus> getCardStatus() {
        return cardStatus;
    }

    public final void setCardStatus(MutableLiveData<CardStatus> cardStatus) {
        Intrinsics.checkNotNullParameter(cardStatus, "<set-?>");
        this.cardStatus = cardStatus;
    }

    public final void setFirstVisibilityInvoked(boolean firstVisibilityInvoked) {
        this.firstVisibilityInvoked = firstVisibilityInvoked;
    }

    public final void animateIn() {
        // Alpha is set to 0 before the view becomes visible, so the card does not flash at full
        // opacity.
        setAlpha(0f);
        setTranslationY(100f);
        ViewUtils.visible(this);
        // Slides up from 100 pixels below while fading in, over 400 ms after a 300 ms delay.
        this.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(400L)
            .setInterpolator(new DecelerateInterpolator())
            .setStartDelay(300L)
            .start();
    }
}
