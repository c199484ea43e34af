/*
 * Routes each broadcast to one of several handlers chosen by kind, casting target to the object
 * that handler works on. Kinds 0 and 1 look up a finished DownloadManager download and offer it in
 * a viewer chooser. Kind 2 reports a loading error on a documents screen, 3 tracks connectivity
 * and refreshes on reconnect, 4 runs a refresh task, and 5 classifies the active network for
 * NetworkTypeMonitor. Every other kind rebuilds state for an IntentHandler. The receiver keeps no
 * state of its own; it only reads and writes fields of target.
 */
package app.core;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.peltadex.tenancyapp.data.model.AttachmentModel;

import java.io.File;

import app.attachment.MediaPagerAdapter;
import checks.NullChecks;
import app.connectivity.ConnectivityMonitor;
import app.intents.IntentHandler;
import app.intents.ReceiverHelper;
import app.listeners.AttachmentActionListener;
import app.network.NetworkTypeCallback;
import app.network.NetworkTypeMonitor;
import app.network.VersionUtils;
import app.tasks.RefreshTask;
import app.ui.binding.ProgressListBinding;
import util.ViewUtils;
import ui.tenantdocs.TenantDocumentsFragment;

public final class DispatchReceiver extends BroadcastReceiver {
    /**
     * Chosen once at construction, it fixes both the branch taken in onReceive and the type target
     * is cast to there.
     */
    public final int kind;
    public final Object target;

    /**
     * kind and target must be paired the way onReceive expects, for example kind 3 with a
     * ConnectivityMonitor. A mismatch surfaces as a ClassCastException when a broadcast arrives.
     */
    public DispatchReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                Intent viewIntent;
                FileDownloader fileDownloader = (FileDownloader) this.target;
                try {
                    DownloadManager.Query query = new DownloadManager.Query();
                    Long downloadId = fileDownloader.downloadId;
                    NullChecks.requireNonNull(downloadId);
                    // The filter limits the query to the one download this downloader started, so
                    // only the first row is read.
                    query.setFilterById(downloadId);
                    DownloadManager downloadManager = fileDownloader.downloadManager;
                    // throw null raises a NullPointerException, which the catch below turns into
                    // the same download error message as a failed download.
                    if (downloadManager == null) {
                        NullChecks.throwUninitialized("downloadManager");
                        throw null;
                    }
                    Cursor cursor = downloadManager.query(query);
                    try {
                        if (cursor.moveToFirst()) {
                            int status = cursor.getInt(cursor.getColumnIndex("status"));
                            String localUri = cursor.getString(cursor.getColumnIndex("local_uri"));
                            // Status 8 is DownloadManager.STATUS_SUCCESSFUL. Any other status, or
                            // a missing local path, is reported as a download error.
                            if (status != 8 || localUri == null) {
                                FileDownloader.Companion.sendDownloadError(context);
                            } else {
                                Uri uri = Uri.parse(localUri);
                                // A file: URI is rewrapped as a content URI through FileProvider
                                // with the authority packageName + ".provider", because file URIs
                                // cannot be handed to other apps. A path the provider does not
                                // cover throws, and that ends in the error message.
                                if ("file".equals(uri.getScheme())) {
                                    String path = uri.getPath();
                                    NullChecks.requireNonNull(path);
                                    File file = new File(path);
                                    NullChecks.requireNonNull(context);
                                    uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                                }
                                viewIntent = new Intent("android.intent.action.VIEW");
                                // The downloader's title field is passed as the MIME type.
                                viewIntent.setDataAndType(uri, fileDownloader.title);
                                // 268435456 is FLAG_ACTIVITY_NEW_TASK, which is needed to start an
                                // activity from a receiver context. Flag 1 is
                                // FLAG_GRANT_READ_URI_PERMISSION, so the chosen viewer can read
                                // the content URI.
                                viewIntent.setFlags(268435456);
                                viewIntent.addFlags(1);
                                if (context != null) {
                                    context.startActivity(Intent.createChooser(viewIntent, context.getString(2132018658)));
                                }
                            }
                        } else {
                            FileDownloader.Companion.sendDownloadError(context);
                        }
                    } finally {
                        // Closing in finally releases the cursor on every path, including
                        // exceptions that the catch below handles.
                        cursor.close();
                    }
                } catch (Exception e) {
                    // Any exception from the query, the URI conversion or the launch ends here as
                    // the error message.
                    FileDownloader.Companion.sendDownloadError(context);
                }
                return;
            case 1:
                Intent attachmentIntent;
                DownloadManager.Query query = new DownloadManager.Query();
                // This is the same flow for MediaPagerAdapter, but with no catch and no failure
                // message. A missing or unsuccessful download does nothing, and exceptions
                // propagate out of onReceive once the cursor is closed.
                MediaPagerAdapter mediaPagerAdapter = (MediaPagerAdapter) this.target;
                Long downloadId = mediaPagerAdapter.pendingId;
                NullChecks.requireNonNull(downloadId);
                query.setFilterById(downloadId);
                Cursor cursor = mediaPagerAdapter.downloadManager.query(query);
                try {
                    if (cursor.moveToFirst()) {
                        int status = cursor.getInt(cursor.getColumnIndex("status"));
                        String localUri = cursor.getString(cursor.getColumnIndex("local_uri"));
                        if (status == 8 && localUri != null) {
                            Uri uri = Uri.parse(localUri);
                            if ("file".equals(uri.getScheme())) {
                                String path = uri.getPath();
                                NullChecks.requireNonNull(path);
                                File file = new File(path);
                                NullChecks.requireNonNull(context);
                                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                            }
                            attachmentIntent = new Intent("android.intent.action.VIEW");
                            AttachmentModel attachmentModel = mediaPagerAdapter.attachment;
                            // The MIME type comes from the current attachment. With no attachment
                            // it is null, and the intent carries only the URI.
                            attachmentIntent.setDataAndType(uri, attachmentModel != null ? attachmentModel.getMime_type() : null);
                            // setFlags replaces all flags with just the read grant; unlike case 0,
                            // no new-task flag is set.
                            attachmentIntent.setFlags(1);
                            if (context != null) {
                                context.startActivity(Intent.createChooser(attachmentIntent, context.getString(2132018658)));
                            }
                        }
                    }
                } finally {
                    cursor.close();
                }
                return;
            case 2:
                Bundle extras = intent.getExtras();
                // Missing extras give null, and a false or absent isError does nothing. Only an
                // explicit true hides the progress bar and shows the message.
                Boolean isError = extras != null ? Boolean.valueOf(extras.getBoolean("isError")) : null;
                if (isError != null && isError.booleanValue()) {
                    TenantDocumentsFragment fragment = (TenantDocumentsFragment) this.target;
                    ProgressListBinding progressListBinding = fragment.binding;
                    NullChecks.requireNonNull(progressListBinding);
                    // 8 is View.GONE.
                    progressListBinding.progressBar.setVisibility(8);
                    Context fragmentContext = fragment.requireContext();
                    String message = fragment.getString(2132018475);
                    ViewUtils.showMessage(fragmentContext, message, false);
                }
                return;
            case 3:
                ConnectivityMonitor connectivityMonitor = (ConnectivityMonitor) this.target;
                // The previous value is kept so that logging and the refresh happen only when the
                // state actually changes, not on every broadcast.
                boolean wasConnected = connectivityMonitor.isConnected;
                connectivityMonitor.isConnected = ConnectivityMonitor.checkConnected(context);
                if (wasConnected != ((ConnectivityMonitor) this.target).isConnected) {
                    // Level 3 is Log.DEBUG, and the message is built only when that level is
                    // enabled for the tag.
                    if (Log.isLoggable("ConnectivityMonitor", 3)) {
                        StringBuilder sb = new StringBuilder("connectivity changed, isConnected: ");
                        sb.append(((ConnectivityMonitor) this.target).isConnected);
                        Log.d("ConnectivityMonitor", sb.toString());
                    }
                    AttachmentActionListener attachmentActionListener = ((ConnectivityMonitor) this.target).listener;
                    // Only a change to connected triggers a refresh; losing connectivity just
                    // updates the flag. The refresh runs while holding the lock of the listener's
                    // owner object.
                    if (((ConnectivityMonitor) this.target).isConnected) {
                        synchronized ((com.bumptech.glide.h) attachmentActionListener.owner) {
                            ((AttachmentFragment) attachmentActionListener.delegate).refresh();
                        }
                    }
                }
                return;
            case 4:
                ((RefreshTask) this.target).refresh();
                return;
            case 5:
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // The result stays 0 when there is no ConnectivityManager or when reading the
                // active network throws a SecurityException.
                int networkType = 0;
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = null;
                    boolean permitted = true;
                    try {
                        networkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException e) {
                        permitted = false;
                    }
                    if (permitted) {
                        // No active network, or one that is not connected, gives 1.
                        if (networkInfo == null || !networkInfo.isConnected()) {
                            networkType = 1;
                        } else {
                            // Mobile-family types are refined by subtype below. Other types map
                            // directly: for example type 1 gives 2, 6 gives 5, 9 gives 7, and any
                            // unlisted type gives 8.
                            switch (networkInfo.getType()) {
                                case 0:
                                case 4:
                                case 5:
                                    // Mobile connections are classified by their radio subtype
                                    switch (networkInfo.getSubtype()) {
                                        case 1:
                                        case 2:
                                            networkType = 3;
                                            break;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17:
                                            networkType = 4;
                                            break;
                                        case 13:
                                            networkType = 5;
                                            break;
                                        case 18:
                                            networkType = 2;
                                            break;
                                        case 20:
                                            // Subtype 20 maps to 9 only on SDK 29 or later, and to
                                            // 0 otherwise.
                                            networkType = VersionUtils.SDK_INT >= 29 ? 9 : 0;
                                            break;
                                        default:
                                            networkType = 6;
                                            break;
                                    }
                                    break;
                                case 1:
                                    networkType = 2;
                                    break;
                                case 6:
                                    networkType = 5;
                                    break;
                                case 9:
                                    networkType = 7;
                                    break;
                                default:
                                    networkType = 8;
                                    break;
                            }
                        }
                    }
                }
                // On SDK 31 and later a result of 5 is not reported directly. Instead a
                // NetworkTypeCallback for the target is registered on the main executor and
                // unregistered right away, leaving any report to that callback. If either call
                // throws a RuntimeException, such as a SecurityException, the plain value 5 is
                // reported.
                if (VersionUtils.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        NetworkTypeCallback callback = new NetworkTypeCallback((NetworkTypeMonitor) this.target);
                        telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException e) {
                        NetworkTypeMonitor.updateNetworkType((NetworkTypeMonitor) this.target, 5);
                    }
                } else {
                    NetworkTypeMonitor.updateNetworkType((NetworkTypeMonitor) this.target, networkType);
                }
                return;
            default:
                // The sticky value delivered when the receiver is registered is ignored, so the
                // handler updates only on later broadcasts.
                if (!isInitialStickyBroadcast()) {
                    IntentHandler intentHandler = (IntentHandler) this.target;
                    intentHandler.update(ReceiverHelper.fromIntent(context, intent, intentHandler.options, intentHandler.route));
                }
                return;
        }
    }
}
