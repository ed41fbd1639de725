/*
 * Sends a raw request through ServerApi and hands the outcome to subclass hooks: a raw response
 * string goes to onResult, and an error goes to onError with the exception and result text
 * dropped. onGetRequestUrlCallback is called on the listener with the same url and params before
 * the request is issued.
 */
package ru.zentevia.presentation.fragment.debug;

import android.app.Activity;
import android.os.Bundle;

import ru.zentevia.core.listeners.server.OnServerApiDebugResponseListener;

import server.ServerApi;
import server.ServerApiException;

public abstract class DebugHandler {

    public final Activity activity;

    public DebugHandler(Activity activity) {
        this.activity = activity;
    }

    public abstract void onResult(String result);

    public final void sendRequest(final String url, final String params) {
        OnServerApiDebugResponseListener<String> mListener = new OnServerApiDebugResponseListener<String>(activity) {
            @Override
            public final void onError(final ServerApiException exception, String result) {
                DebugHandler.this.onError();
            }

            @Override
            public final void onRawResponse(String response) {
                DebugHandler.this.onResult(response);
            }
        };
        mListener.onGetRequestUrlCallback(url, params);
        new Bundle();
        // A fresh listener is built on each call, so the results of separate requests never share
        // one listener.
        ServerApi.request(url, params, 0L, new Bundle(), mListener, false);
    }
    public abstract void onError();
}
