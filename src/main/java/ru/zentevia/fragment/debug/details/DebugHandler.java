/*
 * Resends a debug request through ServerApi.debug with a given url and parameter string, then
 * forwards either the response body or the error text to one of two abstract callbacks implemented
 * by the owner. The owning Activity is handed to the response listener. Only the error string
 * reaches onErrorUpdateData; the exception object is not passed on.
 */
package ru.zentevia.fragment.debug.details;

import android.app.Activity;

import ru.zentevia.server.listeners.OnServerApiDebugResponseListener;

import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

abstract class DebugHandler {
    private Activity owner;

    protected DebugHandler(Activity context) {
        owner = context;
    }

    protected void updateOldRequest(String url, String params) {
        ServerApi.debug(url, params, new OnServerApiDebugResponseListener<String>(owner) {
            @Override
            public void onResponse(String jsonEntity, ResponseType responseType) {
                DebugHandler.this.onDataReceived(jsonEntity);
            }

            @Override
            public void onError(ServerApiException e, String ex) {
                DebugHandler.this.onErrorUpdateData(ex);
            }
        });
    }

    protected abstract void onDataReceived(String data);

    protected abstract void onErrorUpdateData(String errorData);

}
