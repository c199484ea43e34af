/*
 * Per-socket TLS contract: test a socket, report ALPN support, set the okhttp3 protocol list, and
 * read the negotiated protocol, which may be null.
 */
package app.tls.alpn;

import java.util.List;

import javax.net.ssl.SSLSocket;

import okhttp3.Protocol;

public interface SocketAdapter {
 boolean matchesSocket(SSLSocket sslSocket);

  boolean supportsAlpn();

  void configureProtocols(SSLSocket sslSocket, String socketHost, List<Protocol> protocols);

  String getSelectedProtocol(SSLSocket sslSocket);
}
