/*
 * Loads disclaimer text from the server by a "type_help" value and hands the result or failure to
 * a RulesListener. Each load builds a Bundle and starts an AsyncTask whose background step sends
 * the request. The returned PrepareCall is stored on the main thread in onPostExecute, and cancel
 * uses that call.
 */
package ru.zentevia.rules;

import android.os.AsyncTask;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ru.zentevia.server.CallUtils;
import ru.zentevia.server.entities.disclaimers.EntityDisclaimerData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public final class Rules implements RulesCallback {

    /**
     * Null until the first task's onPostExecute runs, then holds only the latest call; cancel
     * before that passes null to CallUtils.cancel.
     */
    private PrepareCall mRequestCall;
    private final Fragment fragment;
    private final RulesListener listener;

    public Rules(Fragment fragment, RulesListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public void loadRules() {
        proceedRequest(getBundle("rules"));
    }

    @Override
    public void loadCopyRights() {
        proceedRequest(getBundle("sitepolicy"));
    }

    @Override
    public void loadTerms() {
        proceedRequest(getBundle("termspub"));
    }

    /**
     * Not declared in RulesCallback, so it can only be called through a Rules reference.
     */
    public void loadLoyaltyLicense() {
        proceedRequest(getBundle("1424"));
    }

    private Bundle getBundle(String helpType) {
        Bundle bundle = new Bundle();
        bundle.putString("type_help", helpType);
        return bundle;
    }

    private void proceedRequest(final Bundle bundle) {
        asyncRequest(bundle);
    }

    private PrepareCall makeRequest(Bundle bundle) {
        // The request enables the no-connection dialog, and its listener is tied to the fragment.
        return ServerApi.request(bundle, new OnServerApiResponseListener<EntityDisclaimerData>(fragment) {

            @Override
            public void onResponse(EntityDisclaimerData data, ResponseType type) {
                listener.onDisclaimerReceived(data);
            }

            @Override
            public void onError(ServerApiException baseServerApiException, String message) {
                listener.onError();
            }
        }.setShowNoConnectionDialog(true));
    }


    private void asyncRequest(final Bundle bundle) {
        // Each load starts a new task, so with overlapping loads mRequestCall keeps whichever call
        // finishes last.
        new RulesAsyncTask(new RulesAsyncCallBack() {
            @Override
            public PrepareCall doInBackground() {
                return makeRequest(bundle);
            }

            @Override
            public void onPostExecute(PrepareCall call){
                // Runs on the main thread, after the background step has returned the call.
                mRequestCall = call;
            }

        }).execute();
    }

    public void cancel() {
        CallUtils.cancel(mRequestCall);
    }


    interface RulesAsyncCallBack {
        PrepareCall doInBackground();
        void onPostExecute(PrepareCall call);
    }

    /**
     * Static task that forwards both steps to the callback passed in and holds no reference of its
     * own to Rules.
     */
    private static class RulesAsyncTask extends AsyncTask<Void, Void, PrepareCall> {
        private RulesAsyncCallBack callBack;

        public RulesAsyncTask(RulesAsyncCallBack callBack) {
            this.callBack = callBack;
        }

        @Override
        protected PrepareCall doInBackground(Void... params) {
            return callBack.doInBackground();
        }

        @Override
        protected void onPostExecute(PrepareCall result) {
            super.onPostExecute(result);
            callBack.onPostExecute(result);
        }

    }


    public interface RulesListener {
        void onDisclaimerReceived(EntityDisclaimerData data);
        void onError();
    }
}
