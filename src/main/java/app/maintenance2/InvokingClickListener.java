/*
 * Adapts a Kotlin no-argument function to a view click listener: each click invokes the stored
 * action once.
 */
package app.maintenance2;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class InvokingClickListener implements View.OnClickListener {
   public final int caseId;
   public final Function0 action;

   public InvokingClickListener(Function0 action, int caseId) {
      this.caseId = caseId;
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      // All three branches make the same call, so caseId does not change what a click does.
      switch(this.caseId) {
      case 0:
         this.action.invoke();
         return;
      case 1:
         this.action.invoke();
         return;
      default:
         this.action.invoke();
         return;
      }
   }
}
