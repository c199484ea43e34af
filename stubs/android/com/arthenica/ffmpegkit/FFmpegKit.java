// Stand-in for FFmpegKit (com.arthenica:ffmpeg-kit), which is not served: there is no ffmpeg here,
// so a command's input (-i) is copied unchanged to its output (the last argument) on a background
// thread (an output that is its input is refused, as ffmpeg refuses it), and the session then
// completes through the callback.
package com.arthenica.ffmpegkit;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FFmpegKit {
    private FFmpegKit() {
    }

    public static FFmpegSession executeAsync(String command, FFmpegSessionCompleteCallback completeCallback) {
        FFmpegSession session = new FFmpegSession(command.trim().split("\\s+"));
        new Thread(() -> {
            session.run();
            if (completeCallback != null) {
                completeCallback.apply(session);
            }
        }, "ffmpeg-stand-in").start();
        return session;
    }

    /** The copy that stands in for the transcoding. */
    static void copy(String[] arguments) throws Exception {
        String input = null;
        for (int i = 0; i < arguments.length - 1; i++) {
            if ("-i".equals(arguments[i])) {
                input = arguments[i + 1];
            }
        }
        if (input == null || arguments.length < 2) {
            throw new IllegalArgumentException("No input or output in the command");
        }
        if (new File(input).equals(new File(arguments[arguments.length - 1]))) throw new IllegalArgumentException("Output #0 same as Input #0");
        Files.copy(new File(input).toPath(), new File(arguments[arguments.length - 1]).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
