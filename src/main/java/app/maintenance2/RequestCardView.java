/*
 * Forms the base of each request form card. Subclasses bind a job post and report whether the card
 * is expandable, editable or submittable, which gates the MaintenanceAction cases. Each card's
 * status holder starts with CardState.DISABLED.
 */
package app.maintenance2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import androidx.lifecycle.B_2;

import com.google.android.material.card.MaterialCardView;
import com.peltadex.tenancyapp.mplus.data.model.MPJobPost;

import util.ViewUtils;

public abstract class RequestCardView extends MaterialCardView {
   public B_2 cardStatus;
   public boolean firstVisibilityInvoked;

   public RequestCardView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.cardStatus = new B_2(CardState.DISABLED);
   }

   public abstract void bind(MPJobPost jobPost);

   public final void animateIn() {
      this.setAlpha(0.0F);
      this.setTranslationY(100.0F);
      ViewUtils.show(this);
      // Starts fully transparent and 100 pixels below its place, then after a 300 ms delay eases
      // over 400 ms to full opacity and zero offset.
      this.animate().translationY(0.0F).alpha(1.0F).setDuration(400L).setInterpolator(new DecelerateInterpolator()).setStartDelay(300L).start();
   }

   public final B_2 getCardStatus() {
      return this.cardStatus;
   }

   public final void setCardStatus(B_2 cardStatus) {
      this.cardStatus = cardStatus;
   }

   public final void setFirstVisibilityInvoked(boolean firstVisibilityInvoked) {
      this.firstVisibilityInvoked = firstVisibilityInvoked;
   }

   public abstract boolean isEditable();

   public abstract boolean isExpandable();

   public abstract boolean isSubmittable();
}
