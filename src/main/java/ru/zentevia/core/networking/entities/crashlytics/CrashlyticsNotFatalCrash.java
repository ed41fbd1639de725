/*
 * Carries the details of a failed server request: a Bundle, the request error, the URL and the
 * parameters. They sit in final fields, set once by the constructor and read through getters.
 */
package ru.zentevia.core.networking.entities.crashlytics;

import android.os.Bundle;

import androidx.annotation.NonNull;

import server.ServerApiRequest;

@SuppressWarnings("unused")
public final class CrashlyticsNotFatalCrash {

    public static final int $stable = 8;

    private final Bundle bundle;

    private final ServerApiRequest.RequestError error;
    private final String url;
    private final String params;

    public CrashlyticsNotFatalCrash(Bundle bundle, ServerApiRequest.RequestError error, String url, String params) {
        this.bundle = bundle;
        this.error = error;
        this.url = url;
        this.params = params;
    }

    @NonNull
    public Bundle getBundle() {
        return bundle;
    }

    @NonNull
    public ServerApiRequest.RequestError getError() {
        return error;
    }

    @NonNull
    public String getParams() {
        return params;
    }

    @NonNull
    public String getUrl() {
        return url;
    }
}
