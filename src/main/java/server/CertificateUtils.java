/*
 * Builds a TLS socket factory whose trust store holds only X.509 certificates read from raw
 * resources named in config.excludedKeys. The names are resolved to resource ids first. Each
 * resource found is parsed into a certificate and stored under the alias "ca" plus its id. The
 * resulting key store initializes the default trust manager factory for a new TLS context.
 */
package server;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public final class CertificateUtils {
    public static SSLSocketFactory createSslSocketFactory(ServerApiRequestConfig config) throws IOException, KeyManagementException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with null creates an empty store, so only the certificates added below are in
        // it.
        keyStore.load(null, null);
        Context context = config.context;
        String[] certificateNames = config.excludedKeys;
        int[] resourceIds = new int[certificateNames.length];
        for (int i = 0; i < certificateNames.length; ++i) {
            resourceIds[i] = context.getResources().getIdentifier(certificateNames[i], "raw", context.getPackageName());
        }

        for (int resourceId : resourceIds) {
            Certificate certificate;
            // getIdentifier returns 0 for a name with no raw resource, and such names are skipped
            // rather than causing a failure.
            if (resourceId == 0) {
                certificate = null;
            } else {
                InputStream stream = config.context.getResources().openRawResource(resourceId);
                try {
                    certificate = CertificateFactory.getInstance("X.509").generateCertificate(stream);
                } finally {
                    // Closing in finally releases the resource stream even when parsing throws,
                    // and the exception still propagates to the caller.
                    stream.close();
                }
            }
            if (certificate != null) {
                keyStore.setCertificateEntry("ca" + resourceId, certificate);
            }
        }

        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
        return sslContext.getSocketFactory();
    }
}
