package app.net.client;

import okhttp3.Headers;
import okhttp3.internal.Internal;

/**
 * okhttp3.Headers (private constructor) under the optimiser's name: the pairs HeadersBuilder
 * collected, in order, as real Headers. Pairs are added leniently, since HeadersBuilder validated
 * those it had to.
 */
public final class HeaderList {
    public final Headers headers;

    public HeaderList(String[] namesAndValues) {
        Headers.Builder builder = new Headers.Builder();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            Internal.addHeaderLenient(builder, namesAndValues[i], namesAndValues[i + 1]);
        }
        this.headers = builder.build();
    }
}
