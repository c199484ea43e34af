package media;

import http.ContentType;
import okhttp3.MediaType;

/** Parses a MIME type such as "image/jpeg". */
public final class MediaTypes {
    private MediaTypes() {
    }

    public static ContentType parse(String mimeType) {
        return new ContentType(MediaType.get(mimeType));
    }
}
