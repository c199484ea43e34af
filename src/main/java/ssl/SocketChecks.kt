package ssl

import android.net.ssl.SSLSockets
import javax.net.ssl.SSLSocket

/**
 * The first step of okhttp's Android 10 ALPN set-up: session tickets are switched on for the
 * socket (SSLSockets throws IllegalArgumentException for a socket it does not support).
 */
fun SSLSocket.checkSocket() {
    SSLSockets.setUseSessionTickets(this, true)
}
