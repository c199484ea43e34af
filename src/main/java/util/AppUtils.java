package util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the inspection lists. Dates come from the API as "dd/MM/yyyy HH:mm:ss".
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** The day part of an API date, or null when it does not parse. */
    public static Date toDay(String date) {
        try {
            return new SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * True when today comes before the given date's day, so the date is still ahead; with
     * strict false today itself counts too. A date that does not parse is not ahead.
     */
    public static boolean isBeforeToday(String date, boolean strict) {
        Date day = toDay(date);
        if (day == null) {
            return false;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        int order = today.getTime().compareTo(day);
        return strict ? order < 0 : order <= 0;
    }
}
