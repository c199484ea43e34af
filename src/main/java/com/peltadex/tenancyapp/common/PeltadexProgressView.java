/*
 * Compound view that inflates a layout with a progress bar and two text views, checks that all
 * three exist, and keeps the two text views in a TextPairBinding. When the view comes from XML,
 * title and description are read from styled attributes, with resource strings as defaults.
 * onFinishInflate then writes the title into secondaryText and the description into primaryText.
 */
package com.peltadex.tenancyapp.common;

import app.ui.binding.TextPairBinding;

import app.jvm.internal.Intrinsics;

import app.res.Styleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ViewBindings;

public final class PeltadexProgressView extends ConstraintLayout {
   public final TextPairBinding binding;
   public String title;
   public String description;

   /**
    * Checks the three child ids in order and keeps the first missing one in missingId, so the
    * exception names it. For example, if the progress bar is present but the first text view is
    * absent, the exception names the first text view's id.
    */
   public PeltadexProgressView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      View view = LayoutInflater.from(context).inflate(2131558487, this, false);
      addView(view);
      int missingId = 2131362498;
      if ((ProgressBar) ViewBindings.findChildViewById(view, 2131362498) != null) {
         missingId = 2131362897;
         TextView primaryView = (TextView) ViewBindings.findChildViewById(view, 2131362897);
         if (primaryView != null) {
            missingId = 2131362898;
            TextView secondaryView = (TextView) ViewBindings.findChildViewById(view, 2131362898);
            if (secondaryView != null) {
               ConstraintLayout rootLayout = (ConstraintLayout) view;
               this.binding = new TextPairBinding(primaryView, secondaryView);
               // With null attrs, title and description stay unset and their getters throw until
               // both setters have been called.
               if (attrs != null) {
                  TypedArray array = context.obtainStyledAttributes(attrs, Styleables.peltadexProgressView, 0, 0);
                  String titleText = context.getString(array.getResourceId(1, 2132018330));
                  setTitle(titleText);
                  String descriptionText = context.getString(array.getResourceId(0, 2132018387));
                  setDescription(descriptionText);
                  // Recycled once both strings have been read, since the array is no longer used.
                  array.recycle();
               }
               return;
            }
         }
      }
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      this.getBinding().secondaryText.setText(this.getTitle());
      this.getBinding().primaryText.setText(this.getDescription());
   }

   public final TextPairBinding getBinding() {
      TextPairBinding current = this.binding;
      // binding is assigned on every path through the constructor that does not throw, so this
      // check only guards the field's type.
      Intrinsics.checkNotNull(current);
      return current;
   }

   public final String getDescription() {
      String value = this.description;
      if (value != null) {
         return value;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("description");
         return null;
      }
   }

   public final String getTitle() {
      String value = this.title;
      if (value != null) {
         return value;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("title");
         return null;
      }
   }

   public final void setDescription(String value) {
      this.description = value;
   }

   public final void setTitle(String value) {
      this.title = value;
   }
}
