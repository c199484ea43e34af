/*
 * Negotiates ALPN through Android's SSLSockets API and the standard SSLSocket application-protocol
 * accessors. A caller checks matchesSocket and supportsAlpn, sets the protocol list with
 * configureProtocols before the handshake, and reads the chosen protocol back with
 * getSelectedProtocol afterwards.
 */
package app.tls.alpn

import android.net.ssl.SSLSockets
import android.os.Build
import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import platform.Platform
import ssl.checkSocket

internal class AndroidSocketAdapter : SocketAdapter {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val protocol = sslSocket.applicationProtocol
        // SSLSocket reports an empty string when no protocol was negotiated. Both empty and null
        // come back as null.
        return if (protocol == null || protocol == "") null else protocol
    }

    override fun supportsAlpn(): Boolean {
        return when {
            // ALPN is offered only from API level 29 up, and only when Platform.isAvailable() is
            // also true.
            Platform.isAvailable() && Build.VERSION.SDK_INT >= 29 -> true
            else -> false
        }
    }

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            sslSocket.checkSocket()
            val sslParameters = sslSocket.sslParameters
            // The parameters are changed and then written back with the setter so the socket uses
            // the new protocol list.
            sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            sslSocket.sslParameters = sslParameters

        } catch (iae: IllegalArgumentException) {
            // This rewraps IllegalArgumentException as IOException, so callers that handle I/O
            // failures also catch it.
            throw IOException("Android internal error", iae)
        }
    }

}
