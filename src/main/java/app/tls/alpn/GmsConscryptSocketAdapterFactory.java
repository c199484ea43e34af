/*
 * Matches sockets whose class name falls under the GMS Conscrypt package. For a matching socket,
 * it builds an OpenSslSocketAdapter for the nearest class in the socket's hierarchy whose simple
 * name is OpenSSLSocketImpl.
 */
package app.tls.alpn;

import javax.net.ssl.SSLSocket;

import app.text.StringUtils2;

public final class GmsConscryptSocketAdapterFactory implements SocketAdapterFactory {

  @Override
  public final boolean matchesSocket(SSLSocket sslSocket) {
    String name = sslSocket.getClass().getName();
    return StringUtils2.startsWith(name, V4.e_2.k(".", "com.google.android.gms.org.conscrypt"), false);
  }

  @Override
  public final SocketAdapter createAdapter(SSLSocket sslSocket) {
    Class c = sslSocket.getClass();
    Class objectClass = c;
    // walk up the hierarchy until the OpenSSL implementation class is found
    while (true) {
      if (objectClass.getSimpleName().equals("OpenSSLSocketImpl")) {
        return new OpenSslSocketAdapter(objectClass);
      }
      objectClass = objectClass.getSuperclass();
      // getSuperclass returns null past Object, so a socket with no such ancestor ends in an
      // AssertionError that names its class.
      if (objectClass == null) {
        break;
      }
    }
    throw new AssertionError(V4.e_2.k(c, "No OpenSSLSocketImpl superclass of socket of type "));
  }
}
