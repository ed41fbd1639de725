/*
 * Runnable that passes a response's raw body to the debug listener's onRawResponse; the listener
 * runs it on the activity's UI thread.
 */
package ru.zentevia.core.listeners.server;

import server.Response;

class OnServerApiDebugResponseListener$1 implements Runnable {

    public final OnServerApiDebugResponseListener listener;
    public final Response response;

    public OnServerApiDebugResponseListener$1(
        OnServerApiDebugResponseListener listener,
        Response response
    ) {
        this.listener = listener;
        this.response = response;
    }

    @Override
    public final void run() {
        OnServerApiDebugResponseListener listener = this.listener;
        listener.onRawResponse(response.body);

    }
}
