package media;

import com.arthenica.ffmpegkit.FFmpegKit;

import core.CommandCallback;

/**
 * FFmpegKit under the name the picker uses: runs an ffmpeg command in the background and hands
 * the finished session to the callback.
 */
public final class HeaderValidator {
    private HeaderValidator() {
    }

    public static void executeCommand(String command, CommandCallback callback) {
        FFmpegKit.executeAsync(command, callback);
    }
}
