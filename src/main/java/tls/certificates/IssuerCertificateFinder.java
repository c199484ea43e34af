/*
 * Finds the CA certificate that issued a given certificate among a fixed set of CAs. The
 * constructor indexes the CAs by subject name, and findIssuer looks up the certificate's issuer
 * name there, then confirms the match by signature verification, since distinct CAs may share a
 * subject name.
 */
package tls.certificates;

import V4.e_2;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class IssuerCertificateFinder implements CertificateFinder {
    public final LinkedHashMap issuersByPrincipal;

    public IssuerCertificateFinder(X509Certificate... caCerts) {
        e_2.f(caCerts, "caCerts");
        LinkedHashMap<Object, Object> issuers = new LinkedHashMap<Object, Object>();
        int length = caCerts.length;
        int n = 0;
        while (n < length) {
            X509Certificate caCert = caCerts[n];
            ++n;
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            e_2.e(subjectX500Principal, "caCert.subjectX500Principal");
            // CAs sharing a subject share one LinkedHashSet, kept in the order given; an equal
            // certificate passed twice is stored once.
            Object value = issuers.get(subjectX500Principal);
            if (value == null) {
                value = new LinkedHashSet();
                issuers.put(subjectX500Principal, value);
            }

            ((Set) value).add(caCert);
        }

        this.issuersByPrincipal = issuers;
    }

    @Override
    public X509Certificate findIssuer(X509Certificate zCertificate) {
        e_2.f(zCertificate, "cert");
        X500Principal issuerX500Principal = zCertificate.getIssuerX500Principal();
        Object value = null;
        Object obj = this.issuersByPrincipal.get(issuerX500Principal);
        if (obj == null) {
            // No CA has a subject equal to the certificate's issuer name, so no issuer is found.
            return null;
        }
        // The issuer is the first CA with this subject whose key verifies the certificate's signature.
        for (Object issuer : (Set) obj) {
            try {
                // verify throws when this CA's key did not produce the signature; the exception is
                // caught and the next candidate with the same subject is tried.
                zCertificate.verify(((X509Certificate) issuer).getPublicKey());

                value = issuer;
                return (X509Certificate) value;
            } catch (Exception e) {
            }

        }
        // Reached only when every candidate fails verification, so value is still null.
        return (X509Certificate) value;
    }

    @Override
    public boolean equals(Object obj) {
        return obj == this || (obj instanceof IssuerCertificateFinder && e_2.a(((IssuerCertificateFinder) obj).issuersByPrincipal, this.issuersByPrincipal));
    }

    @Override
    public int hashCode() {
        return this.issuersByPrincipal.hashCode();
    }
}
