/*
 * Builds the trust manager used for TLS connections from two sources: the platform's default trust
 * store, and a key store holding one certificate parsed from a bundled raw resource. Each source
 * goes through its own TrustManagerFactory, and the first trust manager of each is passed to
 * CompositeX509TrustManager, so a server chain is accepted if either the system roots or the
 * bundled certificate validate it.
 */
package ru.ok.tracer.base.cert;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.collections.ArraysKt;

public abstract class TrustManagerFactories {

    public static X509TrustManager createCompositeTrustManager(Context context) throws IOException, KeyStoreException, NoSuchAlgorithmException, CertificateException {
        // Default
        TrustManagerFactory defaultTrustManagerFactory = TrustManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default trust store.
        defaultTrustManagerFactory.init((KeyStore) null);
        TrustManager[] defaultTrustManagers = defaultTrustManagerFactory.getTrustManagers();
        // Only the first trust manager returned is used, and the cast requires it to be an
        // X509TrustManager.
        X509TrustManager defaultTrustManager = (X509TrustManager) ArraysKt.first(defaultTrustManagers);

        // Custom: certificate bundled as a raw resource
        Resources appResources = context.getApplicationContext().getResources();
        X509Certificate certificate;
        // try-with-resources closes the resource stream once the certificate is parsed, even if
        // parsing throws.
        try (InputStream inputStream = appResources.openRawResource(2131886086)) {
            certificate = (X509Certificate) CertificateFactory.getInstance("X509").generateCertificate(inputStream);
        }
        // The resource's entry name becomes the alias of the certificate in the key store.
        String alias = appResources.getResourceEntryName(2131886086);

        KeyStore certificates = KeyStore.getInstance(KeyStore.getDefaultType());
        // load(null, null) creates an empty in-memory store; setCertificateEntry throws
        // KeyStoreException on a store that was never loaded.
        certificates.load(null, null);
        certificates.setCertificateEntry(alias, certificate);

        TrustManagerFactory customTrustManagerFactory = TrustManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        customTrustManagerFactory.init(certificates);
        TrustManager[] customTrustManagers = customTrustManagerFactory.getTrustManagers();
        X509TrustManager customTrustManager = (X509TrustManager) ArraysKt.first(customTrustManagers);

        // The default manager comes first, so the system store is tried before the bundled
        // certificate.
        return new CompositeX509TrustManager(new X509TrustManager[]{defaultTrustManager, customTrustManager});
    }
}
