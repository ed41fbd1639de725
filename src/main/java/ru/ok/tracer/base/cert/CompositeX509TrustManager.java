/*
 * Combines several X509 trust managers so that a certificate chain is accepted when any one of
 * them accepts it. Each check walks the managers in array order and returns at the first one that
 * does not throw. A single CertificateException is thrown only after every manager has rejected
 * the chain. The constructor wraps each manager in an X509TrustManagerExtensions at the same
 * index, so the host-aware check consults the same managers in the same order.
 */
package ru.ok.tracer.base.cert;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.X509TrustManager;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

final class CompositeX509TrustManager implements X509TrustManager {

    /**
     * Kept parallel to trustManagers: element i wraps trustManagers[i], which keeps the order of
     * the host-aware check the same as the plain checks.
     */
    public final ArrayList<X509TrustManagerExtensions> extensions;
    public final X509TrustManager[] trustManagers;

    public CompositeX509TrustManager(X509TrustManager[] trustManagers) {
        this.trustManagers = trustManagers;
        ArrayList<X509TrustManagerExtensions> extensions = new ArrayList<>(trustManagers.length);
        for (X509TrustManager trustManager : trustManagers) {
            extensions.add(new X509TrustManagerExtensions(trustManager));
        }
        this.extensions = extensions;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Array order decides which manager is asked first. Each manager's own rejection is
        // discarded, so the exception thrown at the end carries no cause.
        for (X509TrustManager tm : trustManagers) {
            try {
                tm.checkClientTrusted(chain, authType);
                return;
            } catch (CertificateException e) {
                // try the next trust manager
            }
        }

        // Also reached straight away when the array is empty, so an empty composite rejects every
        // chain.
        throw new CertificateException("None of the TrustManagers trust this certificate chain");
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        for (X509TrustManager tm : trustManagers) {
            try {
                tm.checkServerTrusted(chain, authType);
                return;
            } catch (CertificateException e) {
                // try the next trust manager
            }
        }

        throw new CertificateException("None of the TrustManagers trust this certificate chain");
    }

    // Host-aware check through X509TrustManagerExtensions
    public List<X509Certificate> checkServerTrusted(X509Certificate[] chain, String authType, String host)
            throws CertificateException {
        for (X509TrustManagerExtensions tm : extensions) {
            try {
                // The list returned is the chain as verified by the first manager that accepts it;
                // later managers are not consulted.
                return tm.checkServerTrusted(chain, authType, host);
            } catch (CertificateException e) {
                // try the next trust manager
            }
        }

        throw new CertificateException("None of the TrustManagers trust this certificate chain");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Issuers are concatenated in manager order and duplicates are kept, so a root present in
        // two stores appears twice in the array.
        List<X509Certificate> result = new ArrayList<>();
        for (X509TrustManager tm : trustManagers) {
            CollectionsKt.addAll(result, ArraysKt.toList(tm.getAcceptedIssuers()));
        }
        return result.toArray(new X509Certificate[0]);
    }
}
