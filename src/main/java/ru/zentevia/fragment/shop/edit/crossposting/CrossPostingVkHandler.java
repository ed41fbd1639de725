/*
 * Posts a work announcement to the user's VK wall through the VK SDK and turns the outcome into
 * Listener callbacks. It also builds the parameter bundle for re-registering the VK binding after
 * a token is renewed. On the first failure, an access-denied API error asks the listener for a
 * token refresh; later failures and all other errors report failure. completed and wasError
 * persist on the instance, so if postVkWall is called again, a second access-denied error ends in
 * failure instead of another refresh request.
 */
package ru.zentevia.fragment.shop.edit.crossposting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.vk.sdk.VKAccessToken;
import com.vk.sdk.api.VKApi;
import com.vk.sdk.api.VKApiConst;
import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKResponse;

import ru.zentevia.R;
import ru.zentevia.fragment.social.SocialActionType;
import ru.zentevia.fragment.social.SocialNetworkIdentifier;
import ru.zentevia.persisted.User;
import ru.zentevia.server.entities.shop.append.EntityCrossPostingInfo;
import ru.zentevia.social.vk.EntityVkAuthResponse;

public class CrossPostingVkHandler {

    /**
     * VK API errorCode that is treated as access denied and triggers the one-time token refresh
     * request.
     */
    private static final int ACCESS_DENIED_VK_RESPONSE_ERROR = 15;

    private final Fragment fragment;
    private final Listener listener;

    /**
     * Set only in onComplete and never reset; read through isCrosspostingCompleted.
     */
    private boolean completed;
    /**
     * Set after every error and never reset, so onNeedRefreshVkAccessToken fires at most once per
     * instance.
     */
    private boolean wasError;

    public CrossPostingVkHandler(Fragment fragment, Listener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    public void postVkWall(@NonNull String accessToken, @NonNull EntityCrossPostingInfo crossPostingInfo) {
        String workName = crossPostingInfo.getWorkName();
        String authorName = crossPostingInfo.getUserName();
        String path = crossPostingInfo.getShortUrl();

        // The message is the additional-text resource followed by the work-page share text,
        // formatted with work name, author name and an empty third argument. The short URL goes
        // into the attachments parameter with a leading comma, and the token is passed as a
        // request parameter.
        String text = fragment.getString(R.string.work_creation_crossposting_additional_text);
        text += String.format(fragment.getString(R.string.share_text_work_page), workName, authorName, "");
        VKRequest vkRequest = VKApi.wall().post(VKParameters.from(VKApiConst.MESSAGE, text, VKAccessToken.ACCESS_TOKEN, accessToken, VKApiConst.ATTACHMENTS, "," + path));

        vkRequest.executeWithListener(new VKRequest.VKRequestListener() {
            @Override
            public void onComplete(VKResponse response) {
                completed = true;
                listener.onVkCrossPostingCompleted();
            }

            @Override
            public void onError(VKError error) {
                super.onError(error);
                // When error or apiError is null, the code cannot be read, so the error counts as
                // an ordinary failure.
                if (error != null && error.apiError != null && error.apiError.errorCode == ACCESS_DENIED_VK_RESPONSE_ERROR) {
                    if (!wasError) {
                        listener.onNeedRefreshVkAccessToken();
                    } else {
                        listener.onVkCrossPostingFailed();
                    }
                } else {
                    listener.onVkCrossPostingFailed();
                }
                // Set after the listener call, so the check above sees only earlier errors.
                wasError = true;
            }
        });
    }

    /**
     * First and last name joined with one space serve as both snName and login. Gender maps sex 2
     * to 0 and passes every other value through, so 1 stays 1 and 2 becomes 0. The city comes from
     * the persisted User, not from VK. The profile link is built from the response's domain. sn
     * and type mark a VK crossposting binding.
     */
    public Bundle buildCrosspostingUpdateBundle(@NonNull String accessToken, @NonNull EntityVkAuthResponse response) {
        String userName = response.getFirstName() + " " + response.getLastName();
        Bundle bundle = new Bundle();
        bundle.putString("usnID", response.getUserId());
        bundle.putString("snName", userName);
        bundle.putString("login", userName);
        bundle.putString("birthday", response.getBdate());
        bundle.putInt("gender", response.getSex() == 2 ? 0 : response.getSex());
        bundle.putInt("sn", SocialNetworkIdentifier.VK.getId());
        bundle.putString("token", accessToken);
        bundle.putString("link", "https://www.vk.com/" + response.getDomain());
        bundle.putString("avatar", response.getPhotoMax());
        bundle.putString("snCityName", User.getCity());
        bundle.putLong("snCityId", User.getCityId());
        bundle.putInt("type", SocialActionType.CROSSPOSTING.getType());

        return bundle;
    }

    public boolean isCrosspostingCompleted() {
        return completed;
    }

    public interface Listener {
        void onNeedRefreshVkAccessToken();
        void onVkCrossPostingFailed();
        void onVkCrossPostingCompleted();
    }
}
