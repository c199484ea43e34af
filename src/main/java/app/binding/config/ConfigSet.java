package app.binding.config;

import java.util.List;

import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.LoadPath;

/**
 * Glide's LoadPath (data class, resource class, transcode class and its decode paths) under the
 * optimiser's name.
 */
public final class ConfigSet extends LoadPath {
    @SuppressWarnings("unchecked")
    public ConfigSet(Class dataClass, Class resourceClass, Class transcodeClass, List decodePaths, Pools.Pool listPool) {
        super(dataClass, resourceClass, transcodeClass, decodePaths, listPool);
    }
}
