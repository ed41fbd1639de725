/*
 * Builds an SSL socket factory from the server bundle as soon as the object is constructed. If
 * CertificateUtils throws any of the listed key store, certificate or I/O exceptions, the error
 * goes to AppLog and the factory stays null.
 */
package ru.zentevia.pictures;

import android.content.Context;

import errorsender.AppLog;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLSocketFactory;

import server.CertificateUtils;
import server.ServerApi;

class PicassoImageDownloader {

    /**
     * Stays null when building the factory failed.
     */
    private SSLSocketFactory sslSocketFactory;

    PicassoImageDownloader(Context context) {
        initSSlCertificate();
    }

    private void initSSlCertificate() {
        try {
            sslSocketFactory = CertificateUtils.getSSLSocketFactory(ServerApi.getBundle());
        } catch (KeyStoreException | KeyManagementException | NoSuchAlgorithmException | CertificateException | IOException e) {
            AppLog.error(e);
        }
    }
}
