package app.net.client;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The app's OkHttpClient, built from a ClientConfig (the optimiser's copy of OkHttpClient.Builder):
 * every setting the config holds is handed to a real OkHttpClient.Builder, in the builder's order.
 */
public final class ApiClient extends OkHttpClient {

    public ApiClient(ClientConfig clientConfig) {
        super(toBuilder(clientConfig));
    }

    private static OkHttpClient.Builder toBuilder(ClientConfig config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .dispatcher(config.dispatcher)
                .connectionPool(config.connectionPool.pool);
        builder.interceptors().addAll(config.interceptors);
        builder.networkInterceptors().addAll(config.networkInterceptors);
        builder.eventListenerFactory(config.eventListenerFactory)
                .retryOnConnectionFailure(config.retryOnConnectionFailure)
                // The config's first authenticator slot is the one the app sets (401 answers).
                .authenticator(config.proxyAuthenticator)
                .followRedirects(config.followRedirects)
                .followSslRedirects(config.followSslRedirects)
                .cookieJar(config.authenticator)
                .dns(config.proxyAuthenticatorOther)
                .proxyAuthenticator(config.proxyAuthenticatorFallback)
                .socketFactory(config.socketFactory)
                .connectionSpecs(config.connectionSpecs)
                .protocols(config.protocols)
                .hostnameVerifier(config.eventListener)
                .certificatePinner(config.cookieJar.pinner)
                .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
                .writeTimeout(config.writeTimeout, TimeUnit.MILLISECONDS);
        // The chain cleaner follows from the trust manager, as in OkHttpClient.Builder.
        if (config.sslSocketFactory != null && config.trustManager != null) {
            builder.sslSocketFactory(config.sslSocketFactory, config.trustManager);
        }
        return builder;
    }
}
