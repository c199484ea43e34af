package app.notifycompat;

import android.app.NotificationManager;
import android.content.Context;

/**
 * androidx.core NotificationManagerCompat's parts the messaging service uses: the platform
 * notification manager, and the side-channel worker created once under its lock.
 */
public final class NotificationManagerWrapper {
    public static final Object sideChannelLock = new Object();
    public static NotificationSideChannelWorker sideChannelWorker;

    public final NotificationManager notificationManager;

    public NotificationManagerWrapper(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
