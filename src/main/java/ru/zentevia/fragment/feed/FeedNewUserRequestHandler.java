/*
 * Fetches a fixed number of random masters for a user with no subscriptions. The request starts as
 * soon as the handler is constructed, and the result goes to one listener. An error is reported to
 * that listener as a null response with a null type, which is how the caller tells failure from
 * success. The pending call is kept so cancel can abort it.
 */
package ru.zentevia.fragment.feed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ru.zentevia.server.entities.feed.masters.EntityRandomMastersData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

class FeedNewUserRequestHandler {

    /**
     * Sent to the server as the "num" parameter, so six masters are requested.
     */
    private static final int OPTIMAL_RANDOM_MASTERS_COUNT = 6;

    private Listener listener;

    private PrepareCall mRelevantMastersCall;

    interface Listener {
        void onRelevantMastersReceived(EntityRandomMastersData response, ResponseType responseType);
    }

    protected FeedNewUserRequestHandler(Fragment fragment, Listener listener) {
        // The listener must be stored before the request starts on the next line, because the
        // response callback reads this field.
        this.listener = listener;

        getRelevantMasters(fragment);
    }

    private void getRelevantMasters(Fragment fragment) {
        Bundle parameters = new Bundle();
        parameters.putInt("num", OPTIMAL_RANDOM_MASTERS_COUNT);

        // The response listener is built with the fragment. The no-connection dialog is turned off
        // so the caller can show its own overlay on a null response.
        mRelevantMastersCall = ServerApi.request(parameters, new OnServerApiResponseListener<EntityRandomMastersData>(fragment) {
            @Override
            public void onResponse(EntityRandomMastersData response, ResponseType responseType) {
                listener.onRelevantMastersReceived(response, responseType);
            }

            @Override
            public void onError(ServerApiException exc, String signature) {
                // Both arguments are null on error; FeedFragment checks only the response for
                // null.
                listener.onRelevantMastersReceived(null, null);
            }
        }.setShowNoConnectionDialog(false));
    }

    /**
     * Aborts the pending masters request; FeedFragment calls this from onDestroy.
     */
    public void cancel() {
        if (mRelevantMastersCall != null) {
            mRelevantMastersCall.cancel();
        }
    }
}
