package app.network;

/**
 * media3's NetworkTypeObserver state: the last network type classified from the connectivity
 * broadcasts (media3 C.NETWORK_TYPE_* values).
 */
public final class NetworkTypeMonitor {
    public int networkType;

    public static void updateNetworkType(NetworkTypeMonitor monitor, int networkType) {
        synchronized (monitor) {
            monitor.networkType = networkType;
        }
    }
}
