/*
 * Receives push messages and device tokens. For each message, the data map is converted into a
 * NotificationDataModel, and when both title and text are present a notification is posted that
 * opens SplashActivity. A new token is handed to a registration task launched on the IO
 * dispatcher. The constructor builds a repository from the app component's local and remote data
 * sources.
 */
package com.peltadex.tenancyapp.service;

import app.compat.DelegatingHolder;

import app.notifycompat.NotificationTask;
import app.notifycompat.NotificationSideChannelWorker;
import app.notifycompat.NotificationManagerWrapper;
import app.notifycompat.NotificationStyle;
import app.notifycompat.NotificationBuilder;

import app.di.AppComponent;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.BaseBundle;

import app.text.StringUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.peltadex.tenancyapp.R;
import com.peltadex.tenancyapp.base.BaseRepository;
import com.peltadex.tenancyapp.common.PeltadexApplication;
import com.peltadex.tenancyapp.data.model.NotificationDataModel;
import com.peltadex.tenancyapp.ui.splash.SplashActivity;

import app.coroutines.DispatcherProvider;
import d5.CoroutineLauncher;

import java.util.Map;
import java.util.Objects;

import app.provider.AppComponentProvider;

import app.random.DefaultRandom;

import app.notification.NotificationRegistrationTask;

public final class PeltadexMessagingService extends FirebaseMessagingService {
    public final DelegatingHolder repository;

    public PeltadexMessagingService() {
        PeltadexApplication instance = PeltadexApplication.instance;
        AppComponent appComponent = AppComponentProvider.provide().getAppComponent();
        // Both data sources come from the component returned by AppComponentProvider, and the
        // resulting repository is wrapped in a DelegatingHolder.
        BaseRepository baseRepository = new BaseRepository(appComponent.createLocalDataSource(), appComponent.createRemoteDataSource());
        repository = new DelegatingHolder(baseRepository);
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Map<String, String> data = remoteMessage.getData();

        if (data.toString() != null && !StringUtils.isBlank(data.toString())) {
            try {
                // The map is written to JSON and read back so that Gson can fill
                // NotificationDataModel fields from matching keys; keys with no matching field are
                // left out.
                Gson gson = new Gson();
                String json = gson.toJson(data);
                NotificationDataModel notificationDataModel = gson.fromJson(json, NotificationDataModel.class);
                String title = notificationDataModel.getTitle();
                // A missing title or text throws here, and the catch below only prints the stack
                // trace, so that message produces no notification.
                Objects.requireNonNull(title);
                String msg = notificationDataModel.getText();
                Objects.requireNonNull(msg);
                showNotification(this, title, msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        super.onNewToken(token);
        // The token goes to NotificationRegistrationTask, which runs in a coroutine scope on the
        // IO dispatcher, off the calling thread.
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(DispatcherProvider.io), null, new NotificationRegistrationTask(this, token, null), 3);
    }

    public static void showNotification(PeltadexMessagingService service, String title, String msg) {
        Intent intent = new Intent(service, SplashActivity.class);
        // Tapping the notification starts the splash screen in a fresh task and clears any
        // activities already in it.
        intent.setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Every notification uses the same intent and request code 0, so they share one immutable
        // PendingIntent.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                service, 0 /* Request code */, intent,
                PendingIntent.FLAG_IMMUTABLE
        );

        String CHANNEL_NAME = String.valueOf(5);
        NotificationBuilder notificationBuilder =
                new NotificationBuilder(service, CHANNEL_NAME);
        // Title and text are length-limited before they are stored. The big-text style shows the
        // whole limited message when the notification is expanded.
        notificationBuilder.contentTitle = NotificationBuilder.limitCharSequenceLength(title);
        notificationBuilder.contentText = NotificationBuilder.limitCharSequenceLength(msg);
        NotificationStyle style = new NotificationStyle();
        style.bigText = NotificationBuilder.limitCharSequenceLength(msg);
        notificationBuilder.setStyle(style);
        notificationBuilder.notification.icon = R.drawable.ic_stat_mail;
        notificationBuilder.contentIntent = pendingIntent;
        notificationBuilder.setAutoCancel(true);

        Notification notification = notificationBuilder.build();

        // A random id means a new notification does not replace an earlier one, unless the two ids
        // happen to match.
        int id = DefaultRandom.platform.getRandom().nextInt();

        NotificationManagerWrapper manager = new NotificationManagerWrapper(service);
        BaseBundle extras = notification.extras;
        // When the extras ask for the side channel, the notification is queued to a shared worker
        // instead. The worker is created once, under the lock, and the id is then cancelled in the
        // system manager. Otherwise the notification is posted directly with a null tag.
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            NotificationTask task = new NotificationTask(service.getPackageName(), id, notification);
            synchronized (NotificationManagerWrapper.sideChannelLock) {
                if (NotificationManagerWrapper.sideChannelWorker == null) {
                    NotificationManagerWrapper.sideChannelWorker = new NotificationSideChannelWorker(service.getApplicationContext());
                }
                NotificationManagerWrapper.sideChannelWorker.handler.obtainMessage(0, task).sendToTarget();
            }
            manager.notificationManager.cancel(null, id);
        } else {
            manager.notificationManager.notify(null, id, notification);
        }
    }
}
