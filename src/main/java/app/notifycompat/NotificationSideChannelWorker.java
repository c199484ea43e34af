/*
 * Starts a dedicated handler thread when constructed and acts as that thread's message callback,
 * so each code-0 message has its NotificationTask handed to NotificationManagerCompat.notify on
 * that thread, with the task's id and notification.
 */
package app.notifycompat;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.core.app.NotificationManagerCompat;

/**
 * androidx.core NotificationManagerCompat.SideChannelManager: a worker thread whose handler takes
 * queued tasks (message 0) and hands them to NotificationManagerCompat.
 */
public final class NotificationSideChannelWorker implements Handler.Callback {
    public final Context context;
    public final Handler handler;

    public NotificationSideChannelWorker(Context context) {
        this.context = context;
        HandlerThread thread = new HandlerThread("NotificationManagerCompat");
        thread.start();
        this.handler = new Handler(thread.getLooper(), this);
    }

    @Override
    public boolean handleMessage(Message message) {
        // Other codes return false, which lets the Handler fall back to its own handleMessage.
        if (message.what != 0) {
            return false;
        }
        NotificationTask task = (NotificationTask) message.obj;
        NotificationManagerCompat.from(context).notify(task.id, task.notification);
        return true;
    }
}
