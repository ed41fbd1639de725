/*
 * Runs the Facebook login used to bind an account and fetches the logged-in user's profile.
 * bindToSocialNetwork records the action type, raises a pending flag and starts a fresh login.
 * When the host activity resumes, onResume sees the flag once and asks the Graph API for the
 * user's profile. The profile JSON is parsed with Gson and passed to the Listener with the token
 * and the recorded action type, or onErrorLogin is called when no login or no profile is
 * available.
 */
package ru.zentevia.fragment.social;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

import ru.zentevia.MainActivity;
import ru.zentevia.fragment.main.SocialsHandlerCallback;
import ru.zentevia.social.facebook.EntityFaceBookAuthResponse;

public class FacebookHandler {

    private final Listener listener;
    private final List<String> PERMISSIONS = Arrays.asList("email", "contact_email", "public_profile");
    private MainActivity owner;
    private SocialActionType socialActionType;
    private boolean isLoggedIn = false;

    public FacebookHandler(Activity activity, Listener listener) {
        // The cast throws ClassCastException if the activity is not a MainActivity, which is
        // needed for getSocialsHandler.
        owner = (MainActivity) activity;
        this.listener = listener;
    }

    public void bindToSocialNetwork(SocialActionType socialActionType) {
        this.socialActionType = socialActionType;

        isLoggedIn = true;
        listener.onLoginStarted();

        LoginManager loginManager = LoginManager.getInstance();
        // Logging out first forces a new login instead of reusing an earlier session.
        loginManager.logOut();
        loginManager.logInWithReadPermissions(owner, PERMISSIONS);
    }

    public void onResume() {
        if (isLoggedIn) {
            tryRequestUserData();
            // Clearing the flag means later resumes do nothing until the next bind.
            isLoggedIn = false;
        }
    }

    private void tryRequestUserData() {
        SocialsHandlerCallback socialsHandler = owner.getSocialsHandler();
        // Login state and token come from the activity's socials handler, not from this class.
        if (socialsHandler.hasLoggedIn()) {
            final AccessToken accessToken = socialsHandler.getAccessToken();
            GraphRequest request = GraphRequest
                    .newMeRequest(
                            accessToken,
                            new GraphRequest.GraphJSONObjectCallback() {
                                @Override
                                public void onCompleted(JSONObject object,
                                                        GraphResponse response) {
                                    // A null object means the request produced no profile, which
                                    // is reported as a login error.
                                    if (object == null) {
                                        listener.onErrorLogin();
                                        return;
                                    }
                                    completeAuth(accessToken.getToken(), object.toString());
                                }
                            });
            Bundle parameters = request.getParameters();
            parameters.putString("fields", "id, name, email, birthday, picture.type(large), link, gender");
            request.setParameters(parameters);
            request.executeAsync();
        } else {
            listener.onErrorLogin();
        }
    }

    private void completeAuth(String facebookToken, String userJson) {
        Gson gson = new Gson();
        EntityFaceBookAuthResponse entityAuthResponse = gson.fromJson(userJson, EntityFaceBookAuthResponse.class);
        listener.onUserDataReceived(socialActionType, facebookToken, entityAuthResponse);
    }

    public interface Listener {

        void onLoginStarted();

        void onUserDataReceived(SocialActionType socialActionType, String facebookToken,
                                EntityFaceBookAuthResponse entityAuthResponse);

        void onErrorLogin();

    }

}
