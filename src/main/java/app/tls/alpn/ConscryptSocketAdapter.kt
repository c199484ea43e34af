/*
 * Adapts Conscrypt sockets for ALPN through Conscrypt's static helpers. Each operation first
 * checks Conscrypt.isConscrypt, so other sockets are left untouched, and support depends only on
 * ConscryptSupport.isAvailable.
 */
package app.tls.alpn

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import platform.ConscryptSupport
import platform.Platform
import org.conscrypt.Conscrypt

internal class ConscryptSocketAdapter : SocketAdapter {

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // A non-Conscrypt socket gives null, where a cast would otherwise throw.
        return if (matchesSocket(sslSocket)) Conscrypt.getApplicationProtocol(sslSocket) else null
    }

    override fun supportsAlpn(): Boolean {
        return when {
            ConscryptSupport.isAvailable -> true
            else -> false
        }
    }

    override fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (matchesSocket(sslSocket)) {
            // Along with the ALPN list, session tickets are turned on for every Conscrypt socket
            // configured here.
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(sslSocket, Platform.alpnProtocolNames(protocols).toTypedArray())
        }
    }

    companion object {
        /**
         * A single shared ConscryptSocketAdapterFactory instance is kept in the companion object.
         */
        val defaultInstance = ConscryptSocketAdapterFactory()
    }
}
