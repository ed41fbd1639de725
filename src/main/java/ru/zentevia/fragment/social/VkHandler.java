/*
 * Signs the user in through the VK SDK and fetches their profile for binding. bindToSocialNetwork
 * fetches at once when a VK session exists; otherwise it starts the SDK login and marks the login
 * as pending. The owner must call onResume from its own lifecycle, which checks the pending login
 * and then fetches. The profile's first entry and the current access token go to the Listener,
 * together with the action type stored by the last bind call.
 */
package ru.zentevia.fragment.social;

import android.app.Activity;

import com.google.gson.Gson;
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKSdk;
import com.vk.sdk.api.VKApi;
import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKResponse;

import errorsender.AppLog;

import ru.zentevia.R;
import ru.zentevia.social.vk.EntityVkAuthData;
import ru.zentevia.social.vk.EntityVkAuthResponse;
import ru.zentevia.core.utils.dialog.DialogUtils;

public class VkHandler {

    public static final String VK_BASE_URL = "https://www.vk.com/";
    /**
     * Permissions asked for at login. FIELDS is sent as the comma-separated "fields" parameter of
     * the users request.
     */
    private static final String[] USER_ACCESS_SCOPE = {"photos", "wall", "friends", "groups"};
    private static final String FIELDS = "photo_200, photo_max, city, country, sex, bdate, domain";
    private Listener listener;
    private Activity owner;
    /**
     * Set only after starting the SDK login, and cleared by the next onResume or by a failed
     * fetch, so onResume acts once per login attempt.
     */
    private boolean isLoggedIn = false;
    private SocialActionType socialActionType;

    public VkHandler(Activity owner, Listener listener) {
        this.owner = owner;
        this.listener = listener;
        // The SDK is initialized with the activity each time a handler is built.
        VKSdk.initialize(owner);
    }

    public void bindToSocialNetwork(SocialActionType socialActionType) {
        this.socialActionType = socialActionType;
        // With an existing session no login screen opens and onLoginStarted is not called.
        if (VKSdk.isLoggedIn()) {
            proceedGettingUserData();
        } else {
            VKSdk.login(owner, USER_ACCESS_SCOPE);
            isLoggedIn = true;
        }
    }

    public void onResume() {
        if (isLoggedIn) {
            isLoggedIn = false;
            // A session here means the login succeeded and the fetch starts; no session means
            // onErrorLogin.
            if (VKSdk.isLoggedIn()) {
                listener.onLoginStarted();
                proceedGettingUserData();
            } else {
                listener.onErrorLogin();
            }
        }
    }

    private void proceedGettingUserData() {
        VKRequest vkRequest = VKApi.users().get();
        vkRequest.addExtraParameters(VKParameters.from("fields", FIELDS));
        vkRequest.executeWithListener(new VKRequest.VKRequestListener() {
            @Override
            public void onComplete(VKResponse response) {
                completeAuth(response);
            }

            @Override
            public void onError(VKError error) {
                isLoggedIn = false;
                AppLog.error(error);
                DialogUtils.INSTANCE.showMessage(owner.getString(R.string.error_try_again), owner);
                listener.onErrorLogin();
            }
        });
    }

    private void completeAuth(VKResponse response) {
        // Any failure here, such as a missing token, unparsable JSON or an empty response list, is
        // reported as onErrorLogin.
        try {
            String accessToken = VKAccessToken.currentToken().accessToken;
            Gson gson = new Gson();
            EntityVkAuthData vkAuthData = gson.fromJson(response.responseString, EntityVkAuthData.class);
            EntityVkAuthResponse vkAuthResponse = vkAuthData.getResponse().get(0);
            listener.onUserDataReceived(socialActionType, accessToken, vkAuthResponse);
        } catch (Exception e) {
            listener.onErrorLogin();
        }
    }

    public interface Listener {
        void onUserDataReceived(SocialActionType socialActionType, String token, EntityVkAuthResponse userData);

        void onLoginStarted();

        void onErrorLogin();
    }
}
