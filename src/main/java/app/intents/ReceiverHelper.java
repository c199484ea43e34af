package app.intents;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

/**
 * media3's AudioCapabilities read after an HDMI audio broadcast (the sticky HDMI state is read
 * again by AudioCapabilities itself).
 */
public final class ReceiverHelper {
    private ReceiverHelper() {
    }

    public static AudioCapabilities fromIntent(Context context, Intent intent, AudioAttributes options, AudioDeviceInfo route) {
        return AudioCapabilities.getCapabilities(context, options, route);
    }
}
