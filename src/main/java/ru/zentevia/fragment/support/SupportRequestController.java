/*
 * Runs the support screen's two server calls: loading topics, which the constructor starts, and
 * sending a message when sendAbuse is called. Each reply is mapped to exactly one Listener
 * callback for success or error. Both calls are kept in fields so cancel can stop whichever are
 * still pending.
 */
package ru.zentevia.fragment.support;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ru.zentevia.server.CallUtils;
import ru.zentevia.server.entities.EntityNew;
import ru.zentevia.server.entities.support.EntitySupportTopicData;
import ru.zentevia.server.entities.support.abuse.EntitySendAbuseData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

class SupportRequestController {

    /**
     * Either field may be null; the send call is set only after sendAbuse runs, and cancel
     * receives both as they are.
     */
    private PrepareCall mSupportTopicsCall, mSendAbuseCall;
    private final Listener listener;
    private final Fragment fragment;

    public SupportRequestController(Fragment fragment, Listener listener) {
        this.fragment = fragment;
        this.listener = listener;
        // Because the request starts here, creating a controller is what starts loading topics.
        getSupportTopics();
    }

    private void getSupportTopics() {
        Bundle params = new Bundle();
        // The topics request sends an empty bundle and, unlike sendAbuse, turns on the
        // no-connection dialog for its listener.
        mSupportTopicsCall = ServerApi.request(params, new OnServerApiResponseListener<EntitySupportTopicData>(fragment) {
            @Override
            public void onResponse(EntitySupportTopicData entitySupportTopicData, ResponseType responseType) {
                listener.onSupportTopicsReceived(entitySupportTopicData, responseType);
            }

            @Override
            public void onError(ServerApiException e, String errorMessage) {
                listener.onPageLoadingError();
            }
        }.setShowNoConnectionDialog(true));
    }

    /**
     * Each call overwrites mSendAbuseCall, so cancel reaches only the most recent send.
     */
    protected void sendAbuse(Bundle params){
        mSendAbuseCall = ServerApi.request(params, new OnServerApiResponseListener<EntitySendAbuseData>(fragment) {
            @Override
            public void onResponse(EntitySendAbuseData sendAbuseData, ResponseType responseType) {
                // Only the EntityNew part of the reply is passed on, for counter updates.
                listener.onSendAbuseCompleted(sendAbuseData.getEntityNew(), responseType);
            }
            @Override
            public void onError(ServerApiException e, String errorMessage) {
                listener.onSendAbuseError();
            }
        });
    }

    public void cancel() {
        CallUtils.cancel(mSupportTopicsCall,mSendAbuseCall);
    }

    interface Listener {
        void onSupportTopicsReceived(EntitySupportTopicData entitySupportTopicData, ResponseType responseType);
        void onSendAbuseCompleted(EntityNew entityNew, ResponseType responseType);
        void onPageLoadingError();
        void onSendAbuseError();
    }
}
