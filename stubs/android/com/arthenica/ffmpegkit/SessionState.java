// Stand-in for FFmpegKit's SessionState (com.arthenica:ffmpeg-kit), which is not served: the
// states a session of the FFmpegKit stand-in goes through.
package com.arthenica.ffmpegkit;

public enum SessionState {
    CREATED,
    RUNNING,
    FAILED,
    COMPLETED
}
