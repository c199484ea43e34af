package d2;

import android.media.MediaCodecInfo;

/**
 * The device's codec list as media3 reads it (MediaCodecUtil.MediaCodecListCompat under a short
 * name): c the codec at an index, f the count, d/k whether a feature is required/supported, o
 * whether secure decoders are listed explicitly.
 */
public interface a_2 {
    MediaCodecInfo c(int index);

    int f();

    boolean d(String feature, MediaCodecInfo.CodecCapabilities capabilities);

    boolean k(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean o();
}
