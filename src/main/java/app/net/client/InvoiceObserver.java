package app.net.client;

/**
 * okhttp3.Authenticator under the optimiser's name, the type of ClientConfig.proxyAuthenticator
 * (the client's authenticator for 401 answers). DEFAULT is okhttp3.Authenticator.NONE.
 */
public interface InvoiceObserver extends okhttp3.Authenticator {
    Authenticator DEFAULT = new Authenticator();
}
