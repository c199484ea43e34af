/*
 * Copies every byte of a stream into a file in 8192-byte chunks, creating or overwriting the file.
 * try-with-resources closes both the given stream and the file stream, even when a read or write
 * fails.
 */
package io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a stream into a file (Kotlin's InputStream.copyTo), closing both.
 */
public final class StreamCopier {
    private StreamCopier() {
    }

    public static void copy(InputStream input, File file) throws IOException {
        try (InputStream in = input; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) >= 0) {
                out.write(buffer, 0, read);
            }
        }
    }
}
