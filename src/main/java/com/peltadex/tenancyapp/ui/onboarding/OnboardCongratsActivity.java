/*
 * Shows the congratulations screen at the end of onboarding, with two exits: skip to the home
 * screen or start the tour. onCreate inflates the layout and checks that a button, an included
 * card and two text views are present. It keeps only the card's binding and sets the card's title
 * from a string resource. The two click handlers have the public void (View) shape that
 * android:onClick layout attributes call; nothing in this class calls them.
 */
package com.peltadex.tenancyapp.ui.onboarding;

import app.base.BaseActivity;
import cards.AttachmentActionListener;
import app.compat.DelegatingHolder;
import checks.NullChecks;
import views.ViewLookup;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.peltadex.tenancyapp.ui.home.HomeActivity;

public final class OnboardCongratsActivity extends BaseActivity {
   public DelegatingHolder binding;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View rootView = this.getLayoutInflater().inflate(2131558435, null, false);
      // The button and both text views are only checked, not kept. If one is missing, onCreate
      // stops with a NullPointerException that names the resource.
      if ((MaterialButton) ViewLookup.findChildById(rootView, 2131361957) == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131361957)));
      } else {
         View cardView = ViewLookup.findChildById(rootView, 2131362257);
         if (cardView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362257)));
         } else {
            AttachmentActionListener attachmentCardBinding = AttachmentActionListener.bind(cardView);
            if ((TextView) ViewLookup.findChildById(rootView, 2131362786) == null) {
               throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362786)));
            } else if ((TextView) ViewLookup.findChildById(rootView, 2131362798) == null) {
               throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(2131362798)));
            } else {
               NestedScrollView scrollView = (NestedScrollView) rootView;
               // The holder's target is the card binding, whose titleView receives the text below.
               this.binding = new DelegatingHolder(scrollView, attachmentCardBinding);
               this.setContentView(scrollView);
               DelegatingHolder holder = this.binding;
               NullChecks.checkNotNull(holder);
               ((TextView) ((AttachmentActionListener) holder.target).titleView).setText(this.getString(2132018245));
            }
         }
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Releases the holder after the activity is destroyed.
      this.binding = null;
   }

   public final void skipOnClick(View view) {
      NullChecks.checkParameter(view, "view");
      Intent intent = new Intent(this, HomeActivity.class);
      // HomeActivity receives this extra as true. setFlags replaces any flags the intent already
      // had.
      intent.putExtra("EXTRA_INDICATE_PROFILE_UPDATE", true);
      intent.setFlags(268468224);
      this.startActivity(intent);
   }

   public final void takeTourOnClick(View tempItemsview) {
      NullChecks.checkParameter(tempItemsview, "tempItemsview");
      // Unlike skipOnClick, no flags are set, so this activity stays on the back stack below the
      // tour.
      Intent intent = new Intent(this.getBaseContext(), OnboardingTourActivity.class);
      this.startActivity(intent);
   }
}
