/*
 * Handles clicks on the service selection card, with constructor argument order deciding the
 * behaviour. Case 0 clears the chosen service: it drops lastServiceType, hides the selected chip,
 * empties the chip group and shows the focused search field. The default case reopens the card for
 * editing: it fades out the header title and icon, unchecks and recolours the check box, shows the
 * hint, options and chips, hides the summary and passes EDITING to the card status.
 */
package app.maintenance2;

import actions.AnimationEndAction;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.common.RockEditText;
import com.peltadex.tenancyapp.common.SmoothCheckBox;
import com.peltadex.tenancyapp.mplus.ui.request.MPServiceSelectionView;

import app.compat.CollapsedHeaderBinding;

import databinding.ViewMpServiceSelectionBinding;

import util.ViewUtils;

public final class ServiceSelectionClickListener implements View.OnClickListener {
   // Selects which of the click bodies below runs
   public final int caseId;
   public final ViewMpServiceSelectionBinding binding;
   public final MPServiceSelectionView serviceView;

   /**
    * Putting the binding first sets caseId 1, the reopen-for-editing path.
    */
   public ServiceSelectionClickListener(ViewMpServiceSelectionBinding binding, MPServiceSelectionView serviceView) {
      this.caseId = 1;
      this.binding = binding;
      this.serviceView = serviceView;
   }

   @Override
   public final void onClick(View view) {
      MPServiceSelectionView serviceView = this.serviceView;
      ViewMpServiceSelectionBinding binding = this.binding;
      switch(this.caseId) {
      case 0: {
         int mode = MPServiceSelectionView.DEFAULT_MODE;
         serviceView.lastServiceType = null;
         Chip selectedChip = (Chip)binding.chipServiceSelected;
         ViewUtils.hide(selectedChip);
         ((LinearLayout)binding.chipGroup).removeAllViews();
         RockEditText search = (RockEditText)binding.retMpRequestServiceSelectionSearch;
         ViewUtils.show(search);
         // Focus goes to the inner auto-complete field of the search view.
         search.getAutoCompleteTextView().requestFocus();
         return;
      }
      default: {
         int mode = MPServiceSelectionView.DEFAULT_MODE;
         CollapsedHeaderBinding header = (CollapsedHeaderBinding)binding.header;
         View title = (TextView)header.first;
         String hint = serviceView.getContext().getString(R.string.select_one_service_hint);
         // The title fades to transparent over 300 ms, and AnimationEndAction 3 is given the title
         // and the select_one_service_hint text to run when the fade ends.
         title.animate().alpha(0.0F).setDuration(300L).withEndAction(new AnimationEndAction(3, title, hint)).start();
         ViewUtils.fadeOut((ImageView)header.second);
         SmoothCheckBox checkBox = (SmoothCheckBox)header.third;
         checkBox.uncheck();
         checkBox.setCheckColor(serviceView.getResources().getColor(R.color.oxblood_expanded_view));
         ViewUtils.show((TextView)binding.hintText);
         ViewUtils.show((LinearLayout)binding.optionsLayout);
         ViewUtils.show((LinearLayout)binding.chipGroup);
         ViewUtils.hide((TextView)binding.summaryText);
         serviceView.getCardStatus().h(CardState.EDITING);
         return;
      }
      }
   }

   /**
    * Putting serviceView first sets caseId 0, the clear-selection path.
    */
   public ServiceSelectionClickListener(MPServiceSelectionView serviceView, ViewMpServiceSelectionBinding binding) {
      this.caseId = 0;
      this.serviceView = serviceView;
      this.binding = binding;
   }
}
