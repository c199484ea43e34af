package app.binding.config;

import java.util.List;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Glide's DecodePath (decoders from data to a resource, then a transcoder) under the optimiser's
 * name.
 */
public final class ConfigEntry extends DecodePath {
    @SuppressWarnings("unchecked")
    public ConfigEntry(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, ResourceTranscoder transcoder, Pools.Pool listPool) {
        super(dataClass, resourceClass, transcodeClass, decoders, transcoder, listPool);
    }
}
