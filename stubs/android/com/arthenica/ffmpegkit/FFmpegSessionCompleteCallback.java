// Stand-in for FFmpegKit's FFmpegSessionCompleteCallback (com.arthenica:ffmpeg-kit), which is not
// served: called once a session of the FFmpegKit stand-in has ended.
package com.arthenica.ffmpegkit;

public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
