/*
 * Marks days of a MaterialCalendarView with a range background: shouldDecorate picks the days and
 * decorate sets a drawable chosen by type. CalendarFragment builds one per picked day.
 */
package app.download;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.peltadex.tenancyapp.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.ArrayList;
import java.util.HashSet;

public final class RangeDecorator implements DayViewDecorator {
    public final Context context;
    /**
     * Copied into a HashSet so shouldDecorate is a set lookup and a repeated day counts once.
     */
    public final HashSet<CalendarDay> days;
    public final DocumentListState type;

    public RangeDecorator(Context context, ArrayList<CalendarDay> days, DocumentListState type) {
        this.context = context;
        this.type = type;
        this.days = new HashSet<>(days);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return days.contains(day);
    }

    /** The start and end get a round end of the range band, the days between the plain band. */
    @Override
    public void decorate(DayViewFacade view) {
        // Any type other than start or end, including null, falls to the middle drawable.
        int drawable = type == DocumentListState.TYPE_START_DATE ? R.drawable.bg_range_start
                : type == DocumentListState.TYPE_END_DATE ? R.drawable.bg_range_end : R.drawable.bg_range_middle;
        view.setBackgroundDrawable(ContextCompat.getDrawable(context, drawable));
    }
}
