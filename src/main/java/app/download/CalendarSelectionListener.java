package app.download;

import x3.o_2;
import x3.q_2;

/**
 * Two separate instances are registered, one for range selection and one for date changes.
 */
public final class CalendarSelectionListener implements q_2, o_2 {
    public final CalendarFragment owner;

    public CalendarSelectionListener(CalendarFragment calendarFragment) {
        this.owner = calendarFragment;
    }
}
