package http;

import okhttp3.MediaType;

/** A content type of a request body, handing on to OkHttp's MediaType. */
public final class ContentType {
    public final MediaType mediaType;

    public ContentType(MediaType mediaType) {
        this.mediaType = mediaType;
    }
}
