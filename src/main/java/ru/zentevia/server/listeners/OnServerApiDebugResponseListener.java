/*
 * Hands a response's raw JSON string to onResponse without parsing it. On error it shows a dialog
 * chosen by the error's type and calls onError. Both run on the owner activity's UI thread.
 */
package ru.zentevia.server.listeners;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import ru.zentevia.server.errors.ErrorDialog;
import ru.zentevia.utils.LogUtils;

import server.OnServerApiResponseInterface;
import server.Response;
import server.ResponseType;
import server.ServerApiException;
import server.ServerApiRequest;

public abstract class OnServerApiDebugResponseListener<T> implements OnServerApiResponseInterface<T> {

    /**
     * Must be non-null, since both callbacks dereference it without a check.
     */
    private final Activity owner;
    private String mUrl;
    private String mParams;

    @Override
    public void onGetRequestUrlCallback(String url, String params) {
        mUrl = url;
        mParams = params;
    }

    protected OnServerApiDebugResponseListener(@NonNull Activity owner) {
        this.owner = owner;
    }

    @Override
    public final void proceedResponseToUI(@NonNull final Response response) {
        // A finishing activity gets neither the log entry nor the callback, because this check
        // comes before logging.
        if (owner.isFinishing()) return;
        LogUtils.showServerResponse(mUrl, response);
        owner.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onResponse(response.getJson(), response.getResponseType());
            }
        });
    }

    @Override
    public final void onErrorToGettingResult(@NonNull final Bundle bundle, @NonNull final ServerApiRequest.RequestError error) {
        // No crash report is sent here, and errors for a finishing activity are dropped entirely.
        if (owner.isFinishing()) return;
        owner.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ErrorDialog.showByType(owner, error, error.getServerApiException().getMessage());
                onError(error.getServerApiException(), error.getServerApiException().getMessage());
            }
        });
    }

    protected abstract void onResponse(String json, @NonNull ResponseType type);

    protected abstract void onError(@NonNull ServerApiException exception, final String message);

}
