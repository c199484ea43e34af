/*
 * Pairs a socket test with adapter creation; DelegatingSocketAdapter calls createAdapter only
 * after matchesSocket returns true.
 */
package app.tls.alpn;

import javax.net.ssl.SSLSocket;

public interface SocketAdapterFactory {
  SocketAdapter createAdapter(SSLSocket sslSocket);

  boolean matchesSocket(SSLSocket sslSocket);
}
