package core;

import android.os.Handler;
import android.os.Looper;

import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.ReturnCode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The completion callback of an ffmpeg run: on the main thread, success runs onSuccess and any
 * other end runs onFailure with a description of the session.
 */
public final class CommandCallback implements FFmpegSessionCompleteCallback {
    public final int kind;
    public final Function0 onSuccess;
    public final Function1 onFailure;

    public CommandCallback(int kind, Function0 onSuccess, Function1 onFailure) {
        this.kind = kind;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void apply(FFmpegSession session) {
        boolean success = ReturnCode.isSuccess(session.getReturnCode());
        String failure = "Command failed with state " + session.getState() + " and rc " + session.getReturnCode() + "." + session.getFailStackTrace();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (success) {
                onSuccess.invoke();
            } else {
                onFailure.invoke(failure);
            }
        });
    }
}
