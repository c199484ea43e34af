/*
 * Adapts BouncyCastle's BCSSLSocket for ALPN, with protocol lookup and configuration done through
 * the BouncyCastle socket API. Support depends only on BouncyCastleSupport.isAvailable.
 */
package app.tls.alpn

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import platform.BouncyCastleSupport
import platform.Platform
import org.bouncycastle.jsse.BCSSLSocket

class BcSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        // Every socket is rejected here, so configureProtocols below changes nothing.
        return false
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // The cast requires a BCSSLSocket; any other socket throws ClassCastException. An empty or
        // null protocol comes back as null.
        val protocol = (sslSocket as BCSSLSocket).getApplicationProtocol()
        return if (protocol == null || protocol == "") null else protocol
    }

    override fun supportsAlpn(): Boolean {
        return when {
            BouncyCastleSupport.isAvailable -> true
            else -> false
        }
    }

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (matchesSocket(sslSocket)) {
            val socket = sslSocket as BCSSLSocket
            val parameters = socket.getParameters()
            // The protocol list is set on the fetched parameters, which are then applied back with
            // setParameters.
            parameters.applicationProtocols = (Platform.alpnProtocolNames(protocols).toTypedArray())
            socket.setParameters(parameters)
        }
    }

    companion object {
        /**
         * A single shared factory instance is kept in the companion object.
         */
        val defaultInstance = StandardSocketAdapterFactory()
    }
}
