package platform;

import java.util.List;

import okhttp3.Protocol;

/**
 * okhttp's Platform companion under the optimiser's name: isAvailable is Platform.isAndroid and
 * alpnProtocolNames the protocol names offered over ALPN (HTTP/1.0 left out).
 */
public final class Platform {
    private Platform() {
    }

    public static boolean isAvailable() {
        return okhttp3.internal.platform.Platform.Companion.isAndroid();
    }

    public static List<String> alpnProtocolNames(List<Protocol> protocols) {
        return okhttp3.internal.platform.Platform.Companion.alpnProtocolNames(protocols);
    }
}
