/*
 * Shows a paged onboarding tour with a tab indicator and a way to skip straight to the home
 * screen. onCreate inflates the layout, looks up each required child view, wraps them in a
 * CollapsedHeaderBinding, and connects the pager to an OnboardingAdapter, to the tabs through
 * TabLayoutMediator, and to a page-change callback. If any required view is absent it throws a
 * NullPointerException naming that resource. The binding exists from onCreate until onDestroy
 * clears it.
 */
package com.peltadex.tenancyapp.ui.onboarding;

import app.compat.CollapsedHeaderBinding;

import app.base.BaseActivity;

import listeners.EventListenerFactory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.peltadex.tenancyapp.ui.home.HomeActivity;

import com.google.android.material.tabs.TabLayoutMediator;

import app.maintenance3.OnboardingAdapter;

import pager.PageChangeListener;

import androidx.viewbinding.ViewBindings;

public final class OnboardingTourActivity extends BaseActivity {
   public static final int INITIAL_TAB = 0;
   /**
    * Non-null only between a successful onCreate and onDestroy; anything that reads it outside
    * that span gets null.
    */
   public CollapsedHeaderBinding binding;

   @Override
   public final void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      View view = this.getLayoutInflater().inflate(2131558436, null, false);
      // Tracks the view being looked up so a missing one can be reported by name.
      int id = 2131362765;
      // The lookups are nested so the first missing view stops the chain and leaves id pointing at
      // it, which the error path below turns into a resource name.
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131362765);
      if (tabLayout != null) {
         id = 2131362787;
         MaterialButton skipButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362787);
         if (skipButton != null) {
            id = 2131362798;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131362798);
            if (titleView != null) {
               id = 2131362970;
               ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, 2131362970);
               if (pager != null) {
                  ConstraintLayout root = (ConstraintLayout) view;
                  this.binding = new CollapsedHeaderBinding(root, tabLayout, skipButton, titleView, pager);
                  this.setContentView(root);
                  OnboardingAdapter adapter = new OnboardingAdapter();
                  // The adapter gets this activity as its context before the pager receives it.
                  adapter.context = this;
                  ((ViewPager2) this.binding.collapseTopRow).setAdapter(adapter);
                  EventListenerFactory tabConfiguration = new EventListenerFactory(24);
                  // attach() links tab positions to pager pages, with each tab set up by the
                  // configuration object built just above.
                  new TabLayoutMediator((TabLayout) this.binding.duration, (ViewPager2) this.binding.collapseTopRow, tabConfiguration).attach();
                  ((ViewPager2) this.binding.collapseTopRow).registerOnPageChangeCallback(new PageChangeListener(this, 2));
                  return;
               }
            }
         }
      }
      // Reached only when one of the nested lookups returned null; the name of the last id tried
      // identifies the missing view.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
      throw new NullPointerException(message);
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Dropping the binding releases this activity's references to the inflated view tree.
      this.binding = null;
   }

   /**
    * Click handler for skipping the tour: it starts HomeActivity with a true
    * EXTRA_INDICATE_PROFILE_UPDATE extra and fixed launch flags, and does not call finish itself.
    */
   public final void skipTourOnClick(View view) {
      Intent intent = new Intent(this, HomeActivity.class);
      intent.putExtra("EXTRA_INDICATE_PROFILE_UPDATE", true);
      intent.setFlags(268468224);
      this.startActivity(intent);
   }
}
