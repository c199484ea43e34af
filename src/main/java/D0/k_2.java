package D0;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

/**
 * The input an extractor reads from (media3's ExtractorInput under a short name); i reads fully.
 */
public interface k_2 extends ExtractorInput {
    default boolean i(byte[] target, int offset, int length, boolean allowEndOfInput) {
        try {
            return readFully(target, offset, length, allowEndOfInput);
        } catch (IOException e) {
            throw k_2.<RuntimeException>sneaky(e);
        }
    }

    /** Rethrows a checked exception unchanged, as Kotlin callers expect. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> T sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
