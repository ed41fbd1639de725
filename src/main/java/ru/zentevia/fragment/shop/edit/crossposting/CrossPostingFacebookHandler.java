/*
 * Posts a work's share text and short link to a Facebook user's feed with a Graph API request and
 * reports the outcome to a Listener. After the first error that is not the limit code, it asks the
 * Listener for a token refresh once. It also builds the Bundle that carries refreshed Facebook
 * account data for the cross-posting update request. The completed and wasError flags persist
 * across calls, so a repost after a refresh on the same instance reuses its error history.
 */
package ru.zentevia.fragment.shop.edit.crossposting;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;

import ru.zentevia.R;
import ru.zentevia.fragment.social.SocialActionType;
import ru.zentevia.fragment.social.SocialNetworkIdentifier;
import ru.zentevia.persisted.User;
import ru.zentevia.server.entities.shop.append.EntityCrossPostingInfo;
import ru.zentevia.social.facebook.EntityFaceBookAuthResponse;

public class CrossPostingFacebookHandler {

    /**
     * Error code that skips the token-refresh attempt and fails at once.
     */
    private static final int REQUEST_LIMIT_REACHED = 341;

    private final Fragment fragment;
    private final Listener listener;
    /**
     * Set after any error and never cleared, so a second error on this instance always ends in
     * onFacebookCrossPostingFailed.
     */
    private boolean wasError;
    /**
     * Set only on a successful post and never reset; CrossPostingHandler reads it to decide
     * whether Facebook succeeded.
     */
    private boolean completed;

    public CrossPostingFacebookHandler(Fragment fragment, Listener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    /**
     * Returns at once, and the outcome arrives later through the Listener. info must be non-null,
     * because its fields are read first.
     */
    public void postFacebookWall(String fbAccessToken, String snUserId, EntityCrossPostingInfo info) {
        String workTitle = info.getWorkName();
        String masterName = info.getUserName();
        String shortLink = info.getShortUrl();
        String applicationId = fragment.getString(R.string.facebook_app_id);
        String textTemplate = fragment.getString(R.string.share_text_work_page);
        // The message is the fixed additional text followed by the share template filled with the
        // title, master name and short link, in that order. The link is also sent on its own as
        // the link parameter.
        String additionalText = fragment.getString(R.string.work_creation_crossposting_additional_text)
                + String.format(textTemplate, workTitle, masterName, shortLink);
        // Targets the given user's own feed; for example, snUserId "42" gives the path "/42/feed".
        String path = '/' + snUserId + "/feed";

        // The token is built from the stored string, the app id and the user id; the other
        // constructor arguments are left null.
        AccessToken token = new AccessToken(fbAccessToken, applicationId, snUserId, null, null,
                null, null, null, null, null);

        Bundle params = new Bundle();
        params.putString("message", additionalText);
        params.putString("link", shortLink);

        GraphRequest request = new GraphRequest(
                token, path, params, HttpMethod.POST, new GraphRequest.Callback() {
            @Override
            public void onCompleted(GraphResponse response) {
                final FacebookRequestError error = response.getError();
                if (error == null) {
                    completed = true;
                    listener.onFacebookCrossPostingCompleted();
                } else {
                    // the first non-limit error triggers a single token refresh attempt
                    if (error.getErrorCode() != REQUEST_LIMIT_REACHED && !wasError) {
                        listener.onNeedRefreshVkAccessToken();
                    } else {
                        listener.onFacebookCrossPostingFailed();
                    }
                    // Set after the branch is chosen, so the check above sees the state from
                    // before this response.
                    wasError = true;
                }
            }
        });
        request.executeAsync();
    }

    /**
     * Maps the Facebook profile to the keys of the cross-posting update bundle. The birthday is
     * always empty, and city data comes from the persisted User, not from Facebook.
     */
    public Bundle buildCrosspostingUpdateBundle(String accessToken, EntityFaceBookAuthResponse userData){
        Bundle bundle = new Bundle();
        bundle.putString("usnID", userData.getUserId());
        bundle.putString("snName", userData.getName());
        bundle.putString("login", userData.getName());
        bundle.putString("birthday", "");
        // Gender becomes 1 only for exactly "male" and 0 for anything else; a null gender throws
        // NullPointerException.
        bundle.putInt("gender", userData.getGender().equals("male") ? 1 : 0);
        bundle.putInt("sn", SocialNetworkIdentifier.FACEBOOK.getId());
        bundle.putString("token", accessToken);
        bundle.putString("link", userData.getLink());
        bundle.putString("avatar", userData.getPicture().getPictureData().getUrl());
        bundle.putString("snCityName", User.getCity());
        bundle.putLong("snCityId", User.getCityId());
        bundle.putInt("type", SocialActionType.CROSSPOSTING.getType());
        return bundle;
    }

    public boolean isCrosspostingCompleted() {
        return completed;
    }

    public interface Listener {

        void onFacebookCrossPostingCompleted();

        void onFacebookCrossPostingFailed();

        void onNeedRefreshVkAccessToken();


    }
}
