package app.download;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnRangeSelectedListener;

import java.util.Collections;
import java.util.List;

/**
 * Two separate instances are registered, one for range selection and one for date changes.
 */
public final class CalendarSelectionListener implements OnRangeSelectedListener, OnDateSelectedListener {
    public final CalendarFragment owner;

    public CalendarSelectionListener(CalendarFragment calendarFragment) {
        this.owner = calendarFragment;
    }

    /** A whole range is picked: it is marked, kept as start and end, and can be applied. */
    @Override
    public void onRangeSelected(@NonNull MaterialCalendarView widget, @NonNull List<CalendarDay> dates) {
        owner.showSelection(dates);
        TextView applyButton = (TextView) owner.binding.applyButton;
        applyButton.setEnabled(true);
        DrawableCompat.setTint(applyButton.getBackground(), ContextCompat.getColor(owner.requireContext(), com.peltadex.tenancyapp.R.color.colorPrimary));
    }

    /** A first day is picked (the range's start), or the picked day is tapped off again. */
    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        if (selected) {
            owner.showSelection(Collections.singletonList(date));
        } else {
            owner.clearSelection();
        }
    }
}
