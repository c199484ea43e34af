/*
 * Single-method callback that receives an Exception through onSchedule.
 */
package app.encoding;

public interface ScheduleCallback {
    void onSchedule(Exception exception);
}
