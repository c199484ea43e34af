package app.net.client;

import okhttp3.CertificatePinner;

/**
 * okhttp3.CertificatePinner (final, internal constructor) under the optimiser's name: DEFAULT holds
 * CertificatePinner.DEFAULT, which pins nothing.
 */
public final class ConnectionSpecSet {
    public static final ConnectionSpecSet DEFAULT = new ConnectionSpecSet(CertificatePinner.DEFAULT);

    public final CertificatePinner pinner;

    public ConnectionSpecSet(CertificatePinner pinner) {
        this.pinner = pinner;
    }
}
