/*
 * Runnable, run on the UI thread for a failed debug request. It shows an error dialog chosen by
 * the error's type on the listener's activity, then passes the exception to onError with a null
 * message.
 */
package ru.zentevia.core.listeners.server;

import android.app.Activity;

import ru.zentevia.core.networking.errors.ErrorDialog;

import server.ServerApiException;
import server.ServerApiRequest;

class OnServerApiDebugResponseListener$2 implements Runnable {

    public final OnServerApiDebugResponseListener listener;
    public final ServerApiRequest.RequestError error;

    public OnServerApiDebugResponseListener$2(
        OnServerApiDebugResponseListener listener,
        ServerApiRequest.RequestError error
    ) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void run() {
        OnServerApiDebugResponseListener listener = this.listener;
        Activity activity = listener.activity;

        // getClass() serves as a null check: a null exception throws before the dialog is shown or
        // onError is called.
        this.error.exception.getClass();

        ErrorDialog.showByType(activity, this.error, null);

        ServerApiException exception = this.error.exception;
        exception.getClass();

        listener.onError(exception, null);
    }
}
