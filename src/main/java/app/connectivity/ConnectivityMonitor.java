package app.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.listeners.AttachmentActionListener;

/**
 * Glide's DefaultConnectivityMonitor state: whether the device was connected at the last
 * broadcast, and the listener to tell when it connects again.
 */
public final class ConnectivityMonitor {
    public boolean isConnected;
    public AttachmentActionListener listener;

    /** Whether the active network is connected; true when that can't be read. */
    @SuppressWarnings("deprecation")
    public static boolean checkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        } catch (RuntimeException e) {
            return true;
        }
    }
}
