package ru.zentevia.utils

import android.content.Context
import java.io.IOException
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

@Throws(CertificateException::class, IOException::class, KeyStoreException::class, NoSuchAlgorithmException::class, KeyManagementException::class)
fun getSSLConfigForCas(context: Context): SSLContext {
    // Loading CAs from an InputStream
    val cf: CertificateFactory?
    cf = CertificateFactory.getInstance("X.509")
    // The certificate is found by the resource name "cas" at runtime. If that resource is missing,
    // the id is 0 and openRawResource throws.
    val casFileId = context.resources.getIdentifier("cas", "raw", context.packageName)
    val ca: Certificate? = context.resources.openRawResource(casFileId).use { cert -> cf?.generateCertificate(cert) }

    // Creating a KeyStore containing our trusted CAs
    val keyStoreType = KeyStore.getDefaultType()
    val keyStore = KeyStore.getInstance(keyStoreType)
    // Loading with a null stream creates an empty keystore, so the bundled CA is its only entry.
    keyStore.load(null, null)
    keyStore.setCertificateEntry("ca", ca)

    // Creating a TrustManager that trusts the CAs in our KeyStore
    val tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm()
    val tmf = TrustManagerFactory.getInstance(tmfAlgorithm)
    tmf.init(keyStore)

    // Creating an SSLContext that uses our TrustManager
    val sslContext = SSLContext.getInstance("TLS")
    // The context trusts only chains leading to that CA. Null key managers mean no client
    // certificate is sent, and null randomness uses the default source.
    sslContext.init(null, tmf.trustManagers, null)

    return sslContext
}
