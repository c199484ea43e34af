package tls.certificates;

import java.security.cert.X509Certificate;

import okhttp3.internal.tls.TrustRootIndex;

/**
 * okhttp's TrustRootIndex under the optimiser's name: findIssuer gives the trusted CA that issued
 * and signed the certificate, or null. Any finder also serves okhttp itself as a TrustRootIndex.
 */
public interface CertificateFinder extends TrustRootIndex {
    X509Certificate findIssuer(X509Certificate cert);

    @Override
    default X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        return findIssuer(cert);
    }
}
