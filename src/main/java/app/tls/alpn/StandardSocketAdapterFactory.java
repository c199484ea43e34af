/*
 * Factory whose match test runs AppComponentProvider.initialize and then returns false for every
 * socket; createAdapter returns a new BcSocketAdapter.
 */
package app.tls.alpn;

import javax.net.ssl.SSLSocket;

import app.platform.AppComponentProvider;
import app.platform.StandardPlatform;

public final class StandardSocketAdapterFactory implements SocketAdapterFactory {

  @Override
  public final boolean matchesSocket(SSLSocket sslSocket) {
    boolean supported = StandardPlatform.supported;
    AppComponentProvider.initialize();
    return false;
  }

  @Override
  public final SocketAdapter createAdapter(SSLSocket sslSocket) {
    return new BcSocketAdapter();
  }
}
