package bitmap;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

/**
 * Glide's video-frame option under the name the attachment thumbnails use: FRAME_TIME is the
 * time (microseconds) of the frame a video's thumbnail is taken from.
 */
public final class VideoFrameOptions {
    private VideoFrameOptions() {
    }

    public static final Option<Long> FRAME_TIME = VideoDecoder.TARGET_FRAME;
}
