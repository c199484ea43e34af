/*
 * OpenSslSocketAdapter subclass that only forwards the socket class and adds no behaviour.
 */
package app.tls.alpn;

public final class ReflectiveOpenSslSocketAdapter extends OpenSslSocketAdapter {

  public ReflectiveOpenSslSocketAdapter(Class sslSocketClass) {
    super(sslSocketClass);
  }
}
