/*
 * Factory for Conscrypt-backed sockets: a socket matches only when the platform support check
 * passes and Conscrypt recognises the socket. createAdapter ignores its argument and returns a
 * fresh ConscryptSocketAdapter on each call.
 */
package app.tls.alpn;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

import app.platform.ConscryptPlatform;
import app.platform.ConscryptPlatformSupport;

public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {

  @Override
  public final boolean matchesSocket(SSLSocket sslSocket) {
    boolean supported = ConscryptPlatform.supported;
    return ConscryptPlatformSupport.isSupported() && Conscrypt.isConscrypt(sslSocket);
  }

  @Override
  public final SocketAdapter createAdapter(SSLSocket sslSocket) {
    return new ConscryptSocketAdapter();
  }
}
