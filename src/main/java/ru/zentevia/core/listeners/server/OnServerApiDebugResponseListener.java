/*
 * Base callback for debug requests. It delivers either the raw response body through onRawResponse
 * or the error through a dialog plus onError, in both cases on the activity's UI thread. Both
 * paths drop the result while the activity is finishing. The activity must be non-null, since it
 * is used without a check. The URL callback does nothing.
 */
package ru.zentevia.core.listeners.server;

import android.app.Activity;
import android.os.Bundle;

import server.Response;
import server.ServerApiCallback;
import server.ServerApiException;
import server.ServerApiRequest;

public abstract class OnServerApiDebugResponseListener<T>
        implements ServerApiCallback {

    public final Activity activity;

    public OnServerApiDebugResponseListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorToGettingResult(
        Bundle bundle,
        ServerApiRequest.RequestError error
    ) {
        Activity activity = this.activity;

        if (activity.isFinishing()) {
            return;
        }

        // runOnUiThread runs the Runnable immediately when already on the UI thread, and queues it
        // otherwise.
        activity.runOnUiThread(new OnServerApiDebugResponseListener$2(this, error));
    }

    public abstract void onError(
        ServerApiException exception,
        String message
    );

    @Override
    public final void onGetRequestUrlCallback(
        String url,
        String method
    ) {
    }

    public abstract void onRawResponse(String rawResponse);

    @Override
    public final void proceedResponseToUI(Response response) {
        Activity activity = this.activity;
        if (activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(new OnServerApiDebugResponseListener$1(
            this,
            response
        ));
    }
}
