package request;

/**
 * The request options of one attachment thumbnail (BaseImageOptions).
 */
public final class ImageOptions extends BaseImageOptions {
}
