/*
 * An immutable record of one queued notification, set once in the constructor;
 * NotificationSideChannelWorker hands its id and notification to NotificationManagerCompat.notify.
 */
package app.notifycompat;

import android.app.Notification;

/**
 * androidx.core NotificationManagerCompat.NotifyTask: one notification queued to the side channel.
 */
public final class NotificationTask {
    public final String packageName;
    public final int id;
    public final Notification notification;

    public NotificationTask(String packageName, int id, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.notification = notification;
    }
}
