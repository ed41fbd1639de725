/*
 * Routes activity results for social sign-in and sharing: Facebook login goes through a
 * CallbackManager, Odnoklassniki auth goes through its SDK, and Google sign-in and Facebook like
 * results are republished on the RxBus. The constructor registers the Facebook login callback,
 * which records the token and a logged-in flag. It also listens on the bus for OK_AUTH_REQUEST,
 * which starts Odnoklassniki authorization and saves the requested action. onActivityResult later
 * uses that saved action to choose which result event to publish. onDestroy disposes the bus
 * subscription.
 */
package ru.zentevia.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import errorsender.AppLog;

import org.json.JSONException;
import org.json.JSONObject;

import ru.zentevia.R;
import ru.zentevia.fragment.settings.OkShareHandler;
import ru.zentevia.fragment.social.OkHandler;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.common.rxBus.RxBusSession;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.ok.android.sdk.Odnoklassniki;
import ru.ok.android.sdk.OkListener;
import ru.ok.android.sdk.util.OkAuthType;

public class SocialsHandler implements SocialsHandlerCallback {

    /**
     * Bus topic whose payload is the action string, OK_AUTH or OK_SHARE, that the Odnoklassniki
     * result is reported for.
     */
    public static final String OK_AUTH_REQUEST = SocialsHandler.class.getCanonicalName() + ".OK_AUTH_REQUEST";

    public static final String OK_AUTH = "ok_auth";
    public static final String OK_SHARE = "ok_share";
    /**
     * Holds the pending Odnoklassniki action. It is set by okAuthRequest and cleared by the next
     * onActivityResult; null means no request is pending.
     */
    private String currentAction = null;
    private boolean loggedIn = false;
    private AccessToken accessToken;

    private RxBusSession rxBusSession = new RxBusSession();
    /**
     * One CallbackManager per process, created lazily on the first call and shared by every
     * instance.
     */
    private static CallbackManager sCallbackManager;
    private CallbackManager callbackManager;
    private Activity mOwner;

    public static CallbackManager getCallbackManager() {
        if (sCallbackManager == null) {
            sCallbackManager = CallbackManager.Factory.create();
        }
        return sCallbackManager;
    }

    protected SocialsHandler(Activity owner) {
        mOwner = owner;
        callbackManager = getCallbackManager();
        // Registers on the LoginManager singleton. Success stores the token and sets loggedIn,
        // cancel and error clear the flag, and an error is also logged and shown as a retry
        // message.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        accessToken = loginResult.getAccessToken();
                        loggedIn = true;
                    }

                    @Override
                    public void onCancel() {
                        loggedIn = false;
                    }

                    @Override
                    public void onError(FacebookException error) {
                        loggedIn = false;
                        AppLog.error(error);
                        DialogUtils.INSTANCE.showMessage(owner.getString(R.string.error_try_again), owner);
                    }
                });

        rxBusSession.listen(OK_AUTH_REQUEST, this::okAuthRequest);
    }

    private void okAuthRequest(String action) {
        currentAction = action;
        Odnoklassniki odnoklassniki;
        if (Odnoklassniki.hasInstance()) {
            odnoklassniki = Odnoklassniki.getInstance();
        } else {
            odnoklassniki = Odnoklassniki.createInstance(mOwner, mOwner.getString(R.string.ok_app_id), mOwner.getString(R.string.ok_public_key));
        }
        odnoklassniki.requestAuthorization(mOwner, "okauth://ok" + mOwner.getString(R.string.ok_app_id), OkAuthType.ANY, "VALUABLE_ACCESS");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The action is copied to a local and the field cleared first. The listener callbacks
        // still see the right action, and a later result cannot reuse it. If the request code is
        // not an Odnoklassniki OAuth code, the pending action is dropped without publishing
        // anything.
        if (currentAction != null) {
            String action = currentAction;
            currentAction = null;

            if (Odnoklassniki.hasInstance() && Odnoklassniki.getInstance().isActivityRequestOAuth(requestCode)) {
                Odnoklassniki.getInstance().onAuthActivityResult(requestCode, resultCode, data, new OkListener() {
                    @Override
                    public void onSuccess(JSONObject json) {
                        // The token stays "" if the JSON has no access_token, so OK_AUTH
                        // subscribers get "" both on error and when the token is missing.
                        String accessToken = "";
                        try {
                            accessToken = json.getString("access_token");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Any action other than OK_AUTH or OK_SHARE publishes nothing.
                        switch (action) {
                            case OK_AUTH:
                                RxBus.INSTANCE.publish(OkHandler.OK_CALLBACK_RESULT, accessToken);
                                break;
                            case OK_SHARE:
                                RxBus.INSTANCE.publish(OkShareHandler.OK_SHARE_CALLBACK_RESULT, true);
                                break;
                        }
                    }

                    @Override
                    public void onError(String error) {
                        switch (action) {
                            case OK_AUTH:
                                RxBus.INSTANCE.publish(OkHandler.OK_CALLBACK_RESULT, "");
                                break;
                            case OK_SHARE:
                                RxBus.INSTANCE.publish(OkShareHandler.OK_SHARE_CALLBACK_RESULT, false);
                                break;
                        }
                    }
                });
            }
        }

        // Every result reaches the Facebook callback manager, whether or not the Odnoklassniki
        // branch ran.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // A request code of 235 is read as a Google sign-in result and published as is. This runs
        // before the null check on data.
        if (requestCode == 235) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            RxBus.INSTANCE.publish("GPLUS_AUTH_RESULT", result);
        }

        if (data == null) {
            return;
        }
        Bundle extras = data.getExtras();
        if (extras != null) {
            Bundle results = extras.getBundle("com.facebook.platform.protocol.RESULT_ARGS");
            // The like state is published only when the Facebook result args carry
            // object_is_liked.
            if (results != null && results.containsKey("object_is_liked")) {
                boolean likeOnFacebook = results.getBoolean("object_is_liked");
                RxBus.INSTANCE.publish("close_facebook_like_dialog", likeOnFacebook);
            }
        }
    }

    public void onDestroy() {
        rxBusSession.dispose();
    }

    @Override
    public boolean hasLoggedIn() {
        return loggedIn;
    }

    /**
     * Reading the token resets loggedIn, so hasLoggedIn reports true only until the first read
     * after a successful login; the token itself is kept.
     */
    @Override
    public AccessToken getAccessToken() {
        loggedIn = false;
        return accessToken;
    }
}
