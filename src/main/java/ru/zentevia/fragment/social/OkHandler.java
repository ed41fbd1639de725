/*
 * Runs an OK login in steps that share the accessToken and response fields. startLogin announces
 * the start, gets or creates the SDK singleton, and publishes an auth request on the bus. A token
 * then arrives as a bus event keyed by OK_CALLBACK_RESULT. A non-empty token triggers
 * users.getCurrentUser on a new thread, and a reply without url_profile leads to a second
 * users.getInfoBy call by uid. Every outcome is posted to the Listener through a Handler, and the
 * SDK tokens are cleared.
 */
package ru.zentevia.fragment.social;

import android.app.Activity;
import android.os.Handler;

import com.google.gson.Gson;

import errorsender.AppLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import ru.zentevia.R;
import ru.zentevia.fragment.main.SocialsHandler;
import ru.zentevia.social.ok.EntityOkCurrentUserData;
import ru.zentevia.social.ok.EntityOkUserByIdData;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.common.rxBus.RxBusSession;
import ru.ok.android.sdk.Odnoklassniki;
import ru.ok.android.sdk.OkListener;
import ru.ok.android.sdk.OkRequestMode;

public class OkHandler {

    /**
     * The key is the class's canonical name plus a suffix, and it names the bus event that carries
     * the token string.
     */
    public final static String OK_CALLBACK_RESULT = OkHandler.class.getCanonicalName() + ".OK_CALLBACK_RESULT";

    public interface Listener {
        void onLoginStarted();
        void onUserDataReceived(String accessToken, EntityOkCurrentUserData entityOkCurrentUserData);
        void onErrorLogin();
    }

    private Odnoklassniki ok;
    private Activity owner;
    private final Listener listener;
    private String accessToken;
    private EntityOkCurrentUserData response;

    private RxBusSession session = new RxBusSession();

    /**
     * The same field list is requested by both API calls. getUserInfoById copies this map, so the
     * uid it adds never reaches the getCurrentUser request.
     */
    private Map<String, String> REQUEST_PARAMS = new HashMap<String, String>() {
        {
            put("fields", "uid, pic_3, location, first_name, last_name, pic_4, birthday, gender, url_profile");
        }
    };

    /**
     * A no-argument Handler binds to the Looper of the thread that builds this object, and every
     * listener call is posted there.
     */
    private final Handler handler = new Handler();

    public OkHandler(Activity owner, Listener listener) {
        this.owner = owner;
        this.listener = listener;
        // The local alias lets the lambda call the private method on this instance.
        OkHandler okHandler = this;
        session.listen(OK_CALLBACK_RESULT, (String out) -> {
            okHandler.receivedAccessTokenAndGetCurrentUser(out);
            return null;
        });
    }

    private void receivedAccessTokenAndGetCurrentUser(String out) {
        // An empty token string is treated as a failed login; a null one would throw
        // NullPointerException.
        if (out.isEmpty()) {
            notifyAboutError();
        } else {
            accessToken = out;
            // ok is set only in createLoginInstance, so this step relies on startLogin having run
            // first.
            performOkRequest("users.getCurrentUser", REQUEST_PARAMS, currentUserListener);
        }
    }

    public void startLogin() {
        listener.onLoginStarted();
        createLoginInstance();
        authorize();
    }

    private void createLoginInstance() {
        // The SDK keeps a process-wide instance, which is reused if it exists and otherwise
        // created from the app id and public key resources.
        if (Odnoklassniki.hasInstance()) {
            ok = Odnoklassniki.getInstance();
        } else {
            ok = Odnoklassniki.createInstance(owner,
                    owner.getString(R.string.ok_app_id),
                    owner.getString(R.string.ok_public_key));
        }
    }

    private void saveAccessToken(JSONObject accessTokenObject) {
        try {
            // On JSONException the error is logged and accessToken keeps its previous value.
            accessToken = accessTokenObject.getString("access_token");
        } catch (JSONException e) {
            AppLog.error(e);
        }
    }

    private void authorize() {
        RxBus.INSTANCE.publish(SocialsHandler.OK_AUTH_REQUEST, "ok_auth");
    }

    private void performOkRequest(final String method, final Map<String, String> params, final OkListener listener) {
            // The SDK request is issued on a new thread. The notify methods post through handler,
            // so the Listener runs on the handler's thread whichever thread delivers the OK
            // callback.
            new Thread(() -> {
                ok.request(method, params, OkRequestMode.Companion.getDEFAULT(), listener);
            }).start();
    }

    private final OkListener currentUserListener = new OkListener() {
        @Override
        public void onSuccess(JSONObject json) {
            // A reply that has url_profile is parsed straight into the current user. Otherwise the
            // profile is fetched again by uid.
            if (containLink(json)) {
                response = new Gson().fromJson(json.toString(), EntityOkCurrentUserData.class);
                notifyAboutSuccess();
            } else {
                String uid = getUid(json);
                OkHandler.this.getUserInfoById(uid);
            }
        }

        @Override
        public void onError(String error) {
            notifyAboutError();
        }
    };

    private boolean containLink(JSONObject json) {
        return json.has("url_profile");
    }

    private String getUid(JSONObject json) {
        try {
            return json.getString("uid");
        } catch (JSONException e) {
            AppLog.error(e);
        }
        // Without a uid the fallback "0" is returned, and the follow-up request is then made with
        // uid "0".
        return "0";
    }

    private void getUserInfoById(String uid) {
        // For uid 12345 the request map becomes the fields entry plus uid=12345.
        Map<String, String> returnedObjFields = new HashMap<>(REQUEST_PARAMS);
        returnedObjFields.put("uid", uid);
        performOkRequest("users.getInfoBy", returnedObjFields, userByIdListener);
    }

    private final OkListener userByIdListener = new OkListener() {
        @Override
        public void onSuccess(JSONObject json) {
            EntityOkUserByIdData entityOkUserById = new Gson().fromJson(json.toString(), EntityOkUserByIdData.class);
            // The by-id reply wraps the user in a data object, and that object is unwrapped into
            // the same response field the first path fills.
            response = entityOkUserById.getData();
            notifyAboutSuccess();
        }

        @Override
        public void onError(String error) {
            notifyAboutError();
        }
    };

    private void notifyAboutSuccess() {
        handler.post(new Runnable() {
            public void run() {
                listener.onUserDataReceived(accessToken, response);
            }
        });
        // Tokens are cleared right after posting, before the Runnable runs. The posted code reads
        // this class's own accessToken field, which clearTokens does not touch.
        ok.clearTokens();
    }

    private void notifyAboutError() {
        handler.post(new Runnable() {
            public void run() {
                listener.onErrorLogin();
            }
        });
        ok.clearTokens();
    }

    public void dispose() {
        session.dispose();
    }
}
