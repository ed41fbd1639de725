/*
 * Wraps three server requests used in crossposting setup and reports their outcomes through a
 * Listener. getUserSocial fetches the user's social data and hands over its crossposting list.
 * deleteCrosspostingInfo removes the crossposting binding for one network. Only when the server
 * answers with the success code does it chain into updateAccessToken, which sends a caller-built
 * bundle and reports the new token. Each request's handle is kept in a field so cancel can stop
 * whichever ones are still pending.
 */
package ru.zentevia.fragment.shop.edit.crossposting;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.List;

import ru.zentevia.fragment.social.SocialActionType;
import ru.zentevia.fragment.social.SocialNetworkIdentifier;
import ru.zentevia.server.CallUtils;
import ru.zentevia.server.entities.social.EntityAppendSocialData;
import ru.zentevia.server.entities.social.EntityDeleteSocialData;
import ru.zentevia.server.entities.social.EntityGetUserSocialData;
import ru.zentevia.server.entities.social.EntitySocialNetworkBindInfo;
import ru.zentevia.server.listeners.OnServerApiResponseListener;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

/**
 * Issues the server calls behind crossposting setup and passes results to Listener. Errors from
 * the user social call are ignored; a failed token refresh is reported to the listener.
 */
public class CrossPostingRequestController {

    /**
     * Value of getGoodAnswer that means the delete succeeded; any other value ends the chain with
     * no listener callback at all.
     */
    private static final int SUCCESS_RESPONSE = 1;

    private final Fragment fragment;
    private final Listener listener;
    /**
     * Each handle is overwritten when the same kind of request is issued again, so cancel only
     * reaches the latest call of each kind.
     */
    private PrepareCall mCrosspostingInfoCall;
    private PrepareCall mUserSocialCall;
    private PrepareCall mUpdateAccessTokenCall;

    public CrossPostingRequestController(Fragment fragment, Listener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    public void getUserSocial() {
        // Sends an empty parameter bundle; the listener receives
        // result.getData().getCrosspostingInfo() exactly as returned.
        mUserSocialCall = ServerApi.request(new Bundle(), new OnServerApiResponseListener<EntityGetUserSocialData>(fragment) {
            @Override
            public void onResponse(EntityGetUserSocialData result, ResponseType response) {
                listener.onCrossPostingInfoReceived(result.getData().getCrosspostingInfo());
            }

            @Override
            public void onError(ServerApiException exception, String errorString) {

            }
        });
    }

    /**
     * Only sn and type go into the delete request; accessToken and updateBundle are held for the
     * follow-up call. updateBundle must already hold the full parameters for re-adding the
     * binding, such as the bundle from CrossPostingVkHandler.buildCrosspostingUpdateBundle.
     */
    public void deleteCrosspostingInfo(final SocialNetworkIdentifier socialNetwork,
                                       final String accessToken,
                                       final Bundle updateBundle) {
        Bundle params = new Bundle();
        params.putInt("sn", socialNetwork.getId());
        params.putInt("type", SocialActionType.CROSSPOSTING.getType());

        mCrosspostingInfoCall = ServerApi.request(params, new OnServerApiResponseListener<EntityDeleteSocialData>(fragment) {
            @Override
            public void onResponse(EntityDeleteSocialData result, ResponseType response) {

                if (result.getData().getGoodAnswer() == SUCCESS_RESPONSE) {
                    updateAccessToken(socialNetwork, accessToken, updateBundle);
                }
            }

            @Override
            public void onError(ServerApiException exception, String errorString) {
                // A failed delete is reported the same way as a failed update, so the listener
                // sees a single failure path for the whole chain.
                listener.onAccessTokenRefreshFailed(socialNetwork);
            }
        });

    }

    /**
     * Sends the bundle unchanged as request parameters. On success it reports the accessToken
     * passed in, not anything read from the result.
     */
    private void updateAccessToken(final SocialNetworkIdentifier socialNetwork,
                                   final String accessToken,
                                   Bundle bundle) {
        mUpdateAccessTokenCall = ServerApi.request(bundle, new OnServerApiResponseListener<EntityAppendSocialData>(fragment) {
            @Override
            public void onResponse(EntityAppendSocialData result, ResponseType response) {
                listener.onAccessTokenRefreshed(socialNetwork, accessToken);
            }

            @Override
            public void onError(ServerApiException exception, String errorString) {
                listener.onAccessTokenRefreshFailed(socialNetwork);
            }
        });
    }

    public void cancel() {
        // Fields for requests never issued on this instance are still null when passed here.
        CallUtils.cancel(mCrosspostingInfoCall, mUserSocialCall, mUpdateAccessTokenCall);
    }

    /**
     * Callbacks run from the server response listeners: one per received crossposting list and one
     * success or failure per token refresh chain.
     */
    public interface Listener {
        void onCrossPostingInfoReceived(List<EntitySocialNetworkBindInfo> bindInfoList);
        void onAccessTokenRefreshed(SocialNetworkIdentifier socialNetwork, String accessToken);
        void onAccessTokenRefreshFailed(SocialNetworkIdentifier socialNetwork);
    }
}
