/*
 * Streams a file as an OkHttp request body. contentType() reads the wrapped media type,
 * contentLength() reports the file's size at the time of the call, and writeTo copies the whole
 * file into the sink.
 */
package http;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/** A request body that streams a file (OkHttp's RequestBody.create(File) under this name). */
public final class FileRequestBody extends RequestBody {
    public final ContentType contentType;
    public final File file;
    public final int kind;

    public FileRequestBody(ContentType contentType, File file, int kind) {
        this.contentType = contentType;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public MediaType contentType() {
        // A null ContentType gives a null media type, which OkHttp treats as no Content-Type
        // header.
        return contentType != null ? contentType.mediaType : null;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // try-with-resources closes the file source even when the write throws. The sink stays
        // open for OkHttp.
        try (Source source = Okio.source(file)) {
            sink.writeAll(source);
        }
    }
}
