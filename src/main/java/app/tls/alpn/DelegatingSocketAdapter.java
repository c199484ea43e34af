/*
 * Wraps a SocketAdapterFactory and builds the real adapter only when a socket first matches, then
 * forwards protocol setup and protocol reads to it. Until a matching socket is seen,
 * configureProtocols does nothing and getSelectedProtocol returns null.
 */
package app.tls.alpn;

import java.util.List;

import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.Intrinsics;

public final class DelegatingSocketAdapter implements SocketAdapter {

  public final SocketAdapterFactory factory;
  public SocketAdapter delegate;

  public DelegatingSocketAdapter(SocketAdapterFactory factory) {
    this.factory = factory;
  }

  @Override
  public final boolean matchesSocket(SSLSocket sslSocket) {
    return this.factory.matchesSocket(sslSocket);
  }

  @Override
  public final boolean supportsAlpn() {
    // Reports ALPN support without checking the delegate, which may not exist yet.
    return true;
  }

  @Override
  public final void configureProtocols(SSLSocket sslSocket, String socketHost, List protocols) {
    Intrinsics.checkNotNullParameter(protocols, "protocols");
    SocketAdapter delegate;
    delegate = this.resolveDelegate(sslSocket);
    if (delegate != null) {
      delegate.configureProtocols(sslSocket, socketHost, protocols);
    }
  }

  @Override
  public final String getSelectedProtocol(SSLSocket sslSocket) {
    String selectedProtocol;
    SocketAdapter delegate;
    delegate = this.resolveDelegate(sslSocket);
    if (delegate == null) {
      selectedProtocol = null;
    } else {
      selectedProtocol = delegate.getSelectedProtocol(sslSocket);
    }
    return selectedProtocol;
  }

  // creates the delegate lazily, once a matching socket is seen
  public final synchronized SocketAdapter resolveDelegate(SSLSocket sslSocket) {
    SocketAdapter delegate;
    delegate = this.delegate;
    if ((delegate == null) && (this.factory.matchesSocket(sslSocket))) {
      delegate = this.factory.createAdapter(sslSocket);
      this.delegate = delegate;
    }

    return delegate;
  }
}
