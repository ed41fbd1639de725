/*
 * Sends the topic page's two server requests through ServerApi and forwards their results to
 * TopicPageRequestListener. Creating the handler starts the topic load at once, so the listener
 * must be ready to take callbacks from construction on. changeCircleState sends a user id for a
 * circle change. Errors reach the listener without the exception or the message. Both call handles
 * are kept so that cancel can stop them.
 */
package ru.zentevia.fragment.topic.handler;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ru.zentevia.server.CallUtils;
import ru.zentevia.server.entities.circles.append.EntityAppendFollowerData;
import ru.zentevia.server.entities.topic.EntityTopicData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public class TopicPageRequestHandler implements TopicPageRequestHandlerCallback {

    private final Fragment fragment;
    private final long topicId;
    private final TopicPageRequestListener listener;
    /**
     * Handle of the topic load, kept only for cancel.
     */
    private PrepareCall mTopicPageCall;
    /**
     * Each changeCircleState overwrites this, so it holds the most recent circle request and stays
     * null until the first one.
     */
    private PrepareCall mCircleStateCall;

    public interface TopicPageRequestListener {
        void onResponse(EntityTopicData objects, ResponseType type);
        void onError();
        void onChangeCircleStateCompleted(EntityAppendFollowerData data, ResponseType type);
        void onChangeCircleStateFailed();
    }

    public TopicPageRequestHandler(Fragment fragment, long topicId, TopicPageRequestListener listener) {
        this.fragment = fragment;
        this.topicId = topicId;
        this.listener = listener;

        // The load starts here; there is no separate start method.
        getTopicPage();
    }

    private void getTopicPage() {
        Bundle bundle = new Bundle();
        // The topic id travels in the bundle under the key topic_id.
        bundle.putLong("topic_id", topicId);

        mTopicPageCall = ServerApi.request(
                bundle,
                new OnServerApiResponseListener<EntityTopicData>(fragment) {

                    @Override
                    public void onResponse(EntityTopicData entityObject, ResponseType responseType) {
                        listener.onResponse(entityObject, responseType);
                    }

                    @Override
                    public void onError(ServerApiException exception, String errorMessage) {
                        // The exception and message are dropped; the listener only learns that the
                        // load failed.
                        listener.onError();
                    }
                }
        );
    }

    @Override
    public void changeCircleState(long userId) {
        Bundle bundle = new Bundle();
        // Only the id is sent under user_id, with no add or remove flag.
        bundle.putLong("user_id", userId);
        mCircleStateCall = ServerApi.request(bundle, new OnServerApiResponseListener<EntityAppendFollowerData>(fragment) {
            @Override
            public void onResponse(EntityAppendFollowerData entityObject, ResponseType responseType) {
                listener.onChangeCircleStateCompleted(entityObject, responseType);
            }

            @Override
            public void onError(ServerApiException exception, String errorMessage) {
                listener.onChangeCircleStateFailed();
            }
        });
    }

    public void cancel() {
        // Cancels both stored calls in one step.
        CallUtils.cancel(mTopicPageCall, mCircleStateCall);
    }
}
