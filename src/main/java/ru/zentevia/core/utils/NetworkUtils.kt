package ru.zentevia.core.utils

import android.content.Context
import java.security.KeyStore
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

/**
 * Генерация конфига для ЦАС. Помогает подключить собственный сертификат,
 * положенный в папку ресурсы.
 */
fun getSSLConfigForCas(context: Context): SSLContext {
    // Load CAs from an InputStream
    val cf = CertificateFactory.getInstance("X.509")
    // getIdentifier returns 0 when the raw resource "cas" is absent, and openRawResource then
    // throws.
    val caInputResource = context.resources.getIdentifier("cas", "raw", context.packageName)
    val certificate: Certificate? = context.resources.openRawResource(caInputResource).use {
        cf?.generateCertificate(it)
    }

    // Create a KeyStore containing our trusted CAs
    val keyStoreType = KeyStore.getDefaultType()
    val sslKeyStore = KeyStore.getInstance(keyStoreType)
    // A keystore must be loaded before entries can be set; null input creates an empty one.
    sslKeyStore.load(null, null)
    sslKeyStore.setCertificateEntry("ca", certificate)

    // Create a TrustManager that trusts the CAs in our KeyStore
    val sslTmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
    val sslTmf = TrustManagerFactory.getInstance(sslTmfAlgorithm)
    // The trust managers are built only from this keystore, so only the "ca" certificate is
    // trusted.
    sslTmf.init(sslKeyStore)

    return SSLContext.getInstance("TLS").apply {
        // The null key managers mean no client certificate is offered.
        init(null, sslTmf.trustManagers, null)
    }
}
