package app.network;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

import androidx.annotation.RequiresApi;

/**
 * media3's display-info callback (API 31): an LTE network shown as 5G counts as 5G NSA (10),
 * otherwise as 4G (5).
 */
@RequiresApi(31)
public final class NetworkTypeCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkTypeMonitor monitor;

    public NetworkTypeCallback(NetworkTypeMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo displayInfo) {
        int overrideType = displayInfo.getOverrideNetworkType();
        boolean is5gNsa = overrideType == 3 || overrideType == 4 || overrideType == 5;
        NetworkTypeMonitor.updateNetworkType(monitor, is5gNsa ? 10 : 5);
    }
}
