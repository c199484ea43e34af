package app.tls.alpn;

import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * Configures and reads ALPN protocols on the SSLSockets it matches.
 */
public interface SocketAdapter {
 boolean matchesSocket(SSLSocket sslSocket);

  boolean supportsAlpn();

  void configureProtocols(SSLSocket sslSocket, String socketHost, List protocols);

  String getSelectedProtocol(SSLSocket sslSocket);
}
