package v0;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * The months a calendar pager shows, by index (material-calendarview's DateRangeIndex under a
 * short name): a is a day's index, getItem the month at an index.
 */
public interface v_2 {
    int a(CalendarDay day);

    int getCount();

    CalendarDay getItem(int index);
}
