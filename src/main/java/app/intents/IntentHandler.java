package app.intents;

import android.media.AudioDeviceInfo;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

/**
 * media3's AudioCapabilitiesReceiver state: the attributes and routed device the capabilities are
 * read for, and the capabilities last read.
 */
public final class IntentHandler {
    public AudioAttributes options = AudioAttributes.DEFAULT;
    public AudioDeviceInfo route;
    public AudioCapabilities capabilities;

    public void update(Object newCapabilities) {
        capabilities = (AudioCapabilities) newCapabilities;
    }
}
