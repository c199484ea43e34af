package O1;

import com.bumptech.glide.load.Options;

/**
 * The options of a Glide load (Glide's Options under a short name).
 */
public final class h {
    public final Options options = new Options();
}
