/*
 * Image downloader that opens each connection through the base downloader and, for HTTPS URLs
 * matching the server host pattern, swaps in an SSL socket factory built once from the server
 * config at construction.
 */
package ru.zentevia.core.utils.pictures;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

    /**
     * Null when building the factory failed; connections then keep their default socket factory.
     */
    @Nullable
    public final SSLSocketFactory sslSocketFactory;

    public UniversalImageDownloader(Context context) {
        super(context);
        SSLSocketFactory sslSocketFactory;
        try {
            sslSocketFactory = CertificateUtils.createSslSocketFactory(ServerApi.config);
        } catch (KeyStoreException | KeyManagementException | NoSuchAlgorithmException | CertificateException | IOException ex) {
            sslSocketFactory = null;
            AppLog.logException(ex);
        }
        // Assigned once from the local variable so the final field is set on both the success path
        // and the failure path.
        this.sslSocketFactory = sslSocketFactory;
    }

    @NonNull
    @Override
    protected final HttpURLConnection createConnection(String url, Object extra) throws IOException {
        HttpURLConnection connection = super.createConnection(url, extra);
        boolean find = PicturesUtils.serverHostPattern.matcher(url).find();
        if (connection instanceof HttpsURLConnection && find && sslSocketFactory != null)
            ((HttpsURLConnection) connection).setSSLSocketFactory(sslSocketFactory);
        return connection;
    }
}
