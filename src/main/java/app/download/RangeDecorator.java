package app.download;

import android.content.Context;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * One calendar decoration: the days it marks and which part of a range they are.
 */
public final class RangeDecorator {
    public final Context context;
    public final HashSet<CalendarDay> days;
    public final DocumentListState type;

    public RangeDecorator(Context context, ArrayList<CalendarDay> days, DocumentListState type) {
        this.context = context;
        this.type = type;
        // Copied into a set, so duplicate days collapse to one.
        this.days = new HashSet<>(days);
    }
}
