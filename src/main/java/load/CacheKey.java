package load;

import com.bumptech.glide.load.Key;

/**
 * Glide's cache Key under the name the attachment thumbnails use.
 */
public interface CacheKey extends Key {
}
