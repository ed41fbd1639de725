/*
 * Extends Universal Image Loader's BaseImageDownloader so that requests for URLs matched by
 * PicturesUtils.isBetaServerPicture use an SSL socket factory built from ServerApi's bundle. The
 * constructor builds the factory once, and createConnection applies it to each matching request.
 * If building it throws, the error is logged and every connection keeps its default TLS setup.
 */
package ru.zentevia.pictures;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import errorsender.AppLog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import server.CertificateUtils;
import server.ServerApi;

public class UniversalImageDownloader extends BaseImageDownloader {

    private SSLSocketFactory sslSocketFactory;

    public UniversalImageDownloader(Context context) {
        super(context);
        initSSlCertificate();
    }

    private void initSSlCertificate() {
        try {
            sslSocketFactory = CertificateUtils.getSSLSocketFactory(ServerApi.getBundle());
        } catch (KeyStoreException | KeyManagementException | NoSuchAlgorithmException | CertificateException | IOException e) {
            AppLog.error(e);
        }
    }

    @Override
    protected HttpURLConnection createConnection(String s, Object extra) throws IOException {
        // Let the base class open and configure the connection first, then adjust it.
        HttpURLConnection connection = super.createConnection(s, extra);
        boolean isBetaPicture = PicturesUtils.isBetaServerPicture(s);
        // All three must hold: only an HTTPS connection accepts a socket factory, only matched
        // URLs get it, and a null factory from failed setup is never installed.
        if (connection instanceof HttpsURLConnection && isBetaPicture && sslSocketFactory != null) {
            ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
        }
        return connection;
    }
}
