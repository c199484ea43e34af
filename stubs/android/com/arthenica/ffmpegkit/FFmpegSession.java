// Stand-in for FFmpegKit's FFmpegSession (com.arthenica:ffmpeg-kit), which is not served: one run
// of a command through the FFmpegKit stand-in, with its state, return code and failure.
package com.arthenica.ffmpegkit;

public final class FFmpegSession {
    private final String[] arguments;
    private volatile SessionState state = SessionState.CREATED;
    private volatile ReturnCode returnCode;
    private volatile String failStackTrace;

    FFmpegSession(String[] arguments) {
        this.arguments = arguments;
    }

    void run() {
        state = SessionState.RUNNING;
        try {
            FFmpegKit.copy(arguments);
            returnCode = new ReturnCode(ReturnCode.SUCCESS);
            state = SessionState.COMPLETED;
        } catch (Exception e) {
            returnCode = new ReturnCode(1);
            failStackTrace = String.valueOf(e);
            state = SessionState.FAILED;
        }
    }

    public SessionState getState() {
        return state;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public String getFailStackTrace() {
        return failStackTrace;
    }
}
