/*
 * One listener class serves two clicks of the Maintenance+ urgency card, and caseId, fixed by
 * whichever constructor ran, picks the branch. Case 0 chains a date picker into a time picker over
 * the urgency view's own calendar and writes the result into the binding's third view. Case 1
 * turns the collapsed card back into its editing look across the header binding and the card's
 * views, and changes the card status last.
 */
package app.maintenance2;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.common.RockEditText;
import com.peltadex.tenancyapp.common.SmoothCheckBox;
import com.peltadex.tenancyapp.mplus.ui.request.MPUrgencySelectionView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import actions.AnimationEndAction;
import app.compat.CollapsedHeaderBinding;
import util.ViewUtils;

/**
 * Clicks on the Maintenance+ urgency card; the constructor's argument order fixes the action.
 * (view, binding) gives 0: the due-date field asks for a date and then a time and shows them as
 * "dd/MM/yyyy HH:mm:ss". (binding, view) gives 1: the edit icon reopens the card for a change.
 */
public final class CardClickListener implements View.OnClickListener {
    public final int caseId;
    public final MPUrgencySelectionView urgencyView;
    public final CollapsedHeaderBinding binding;

    public CardClickListener(MPUrgencySelectionView urgencyView, CollapsedHeaderBinding binding) {
        this.caseId = 0;
        this.urgencyView = urgencyView;
        this.binding = binding;
    }

    public CardClickListener(CollapsedHeaderBinding binding, MPUrgencySelectionView urgencyView) {
        this.caseId = 1;
        this.urgencyView = urgencyView;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        MPUrgencySelectionView urgencyView = this.urgencyView;
        CollapsedHeaderBinding binding = this.binding;
        switch (caseId) {
            case 0: {
                // The pickers write into the view's own Calendar, not a copy, so each reopening
                // starts from the last chosen date and time.
                Calendar calendar = urgencyView.calendar;
                RockEditText scheduleDate = (RockEditText) binding.third;
                new DatePickerDialog(urgencyView.getContext(), (datePicker, year, month, day) -> {
                    // set(year, month, day) leaves the time fields alone; the time picker then
                    // overwrites hour and minute. Both month values are zero-based, so day 5,
                    // month 2, then 14:30 shows as "05/03/yyyy 14:30:00".
                    calendar.set(year, month, day);
                    // The time dialog opens only from the date callback, so cancelling the date
                    // dialog leaves the field's text unchanged. The true flag asks for a 24-hour
                    // picker, matching HH in the format.
                    new TimePickerDialog(urgencyView.getContext(), (timePicker, hour, minute) -> {
                        calendar.set(Calendar.HOUR_OF_DAY, hour);
                        calendar.set(Calendar.MINUTE, minute);
                        // Seconds are zeroed, so the shown text always ends in ":00".
                        calendar.set(Calendar.SECOND, 0);
                        scheduleDate.getTextInputEditText().setText(
                                new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault()).format(calendar.getTime()));
                    }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                return;
            }
            default: {
                CollapsedHeaderBinding header = (CollapsedHeaderBinding) binding.second;
                TextView title = (TextView) header.first;
                String prompt = urgencyView.getContext().getString(R.string.text_mp_header_select_urgency);
                // The title fades to transparent over 300 ms. The end action is then handed the
                // title and the select-urgency prompt.
                title.animate().alpha(0.0F).setDuration(300L).withEndAction(new AnimationEndAction(3, title, prompt)).start();
                ViewUtils.fadeOut((ImageView) header.second);
                SmoothCheckBox checkBox = (SmoothCheckBox) header.third;
                checkBox.uncheck();
                checkBox.setCheckColor(urgencyView.getResources().getColor(R.color.color_brand_red));
                ViewUtils.show((ChipGroup) binding.first);
                // The date field is shown again only when the selected type is -999; for any other
                // type it keeps its current visibility.
                if (urgencyView.getSelectedType() == -999) {
                    ViewUtils.show((RockEditText) binding.third);
                }
                // Set last, once the editing views are visible: the fragment then reopens this card.
                urgencyView.getCardStatus().h(CardState.EDITING);
                return;
            }
        }
    }
}
