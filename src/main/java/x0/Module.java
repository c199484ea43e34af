package x0;

import androidx.media3.exoplayer.source.MediaSource;

/**
 * A media source factory (androidx.media3.exoplayer.source.MediaSource.Factory) loaded by class name.
 */
public interface Module extends MediaSource.Factory {
}
