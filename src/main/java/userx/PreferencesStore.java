/*
 * Static access to one private-mode SharedPreferences file. init creates the singleton once, and
 * each setter writes one key with apply, which updates memory at once and writes to disk later.
 * Every accessor dereferences instance, so init with a non-null context has to run first. It also
 * creates and stores an external id on first request, and reads third-party ids from a stored JSON
 * string.
 */
package userx;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.UUID;

import org.json.JSONObject;

import pro.userx.server.model.request.ThirdPartyId;
import pro.userx.server.model.response.SendingMethod;

import unnamed.UserXLog;

public class PreferencesStore {
    public static PreferencesStore instance;
    public final SharedPreferences preferences;

    private PreferencesStore(Context context) {
        this.preferences = context.getSharedPreferences("userx", 0);
    }

    /**
     * Later calls and a null context are ignored, so the first non-null context wins.
     */
    public static void init(Context context) {
        if (instance == null && context != null) {
            instance = new PreferencesStore(context);
        }

    }

    /**
     * Stored under the enum constant's name.
     */
    public static void setSendingMethod(SendingMethod method) {
        Editor editor = instance.preferences.edit();
        editor.putString("SENDING_METHOD", method.name());
        editor.apply();
    }

    public static void setDebug(boolean debug) {
        Editor editor = instance.preferences.edit();
        editor.putBoolean("DEBUG", debug);
        editor.apply();
    }

    public static void setGaEnabled(boolean ga) {
        Editor editor = instance.preferences.edit();
        editor.putBoolean("GA_ENABLED", ga);
        editor.apply();
    }

    public static void setCrashlyticsEnabled(boolean crashlytics) {
        Editor editor = instance.preferences.edit();
        editor.putBoolean("CRASHLYTICS_ENABLED", crashlytics);
        editor.apply();
    }

    public static void setNeedToUploadAppIcon(boolean needToUpload) {
        Editor editor = instance.preferences.edit();
        editor.putBoolean("NEED_TO_UPLOAD_APP_ICON", needToUpload);
        editor.apply();
    }

    public static void setFps(int fps) {
        Editor editor = instance.preferences.edit();
        editor.putInt("FPS", fps);
        editor.apply();
    }

    public static void setManualVideoRecordEnabled(boolean manualVideoRecordEnabled) {
        Editor editor = instance.preferences.edit();
        editor.putBoolean("MANUAL_VIDEO_RECORD_ENABLED", manualVideoRecordEnabled);
        editor.apply();
    }

    public static void setScreensCompareDisabled(boolean screensCompareDisabled) {
        Editor editor = instance.preferences.edit();
        editor.putBoolean("SCREENS_COMPARE_DISABLED", screensCompareDisabled);
        editor.apply();
    }

    /**
     * Returns an empty string when no key is stored.
     */
    public static String getApiKey() {
        return instance.preferences.getString("API_KEY", "");
    }

    /**
     * A missing or empty id is replaced by a random UUID and saved; since apply updates memory
     * first, later calls read back the same id.
     */
    public static String getOrCreateExternalId() {
        String externalId = instance.preferences.getString("EXTERNAL_ID", "");
        if (TextUtils.isEmpty(externalId)) {
            externalId = UUID.randomUUID().toString();
            Editor editor = instance.preferences.edit();
            editor.putString("EXTERNAL_ID", externalId);
            editor.apply();
        }

        return externalId;
    }

    public static void setTriggerModeAllowed(boolean triggerModeAllowed) {
        Editor editor = instance.preferences.edit();
        editor.putBoolean("TRIGGER_MODE_ALLOWED", triggerModeAllowed);
        editor.apply();
    }

    /**
     * A missing key or any failure gives an empty map, so callers never receive null.
     */
    public static HashMap getThirdPartyIds() {
        try {
            String json = instance.preferences.getString("THIRD_PARTY_IDS", (String)null);
            return json == null ? new HashMap() : parseThirdPartyIdsJson(json);
        } catch (Exception e) {
            return new HashMap();
        }
    }

    /**
     * Only one id type is read. An object holding a non-empty value under that constant's name
     * gives a one-entry map, "{}" or an empty value gives an empty map, and malformed JSON is
     * logged and gives an empty map.
     */
    private static HashMap parseThirdPartyIdsJson(String json) {
        try {
            HashMap thirdPartyIds = new HashMap();
            JSONObject thirdPartyIdsJsonObject = new JSONObject(json);
            ThirdPartyId appsflyer = ThirdPartyId.APPSFLYER;
            String appsflyerIdStored = thirdPartyIdsJsonObject.optString(appsflyer.name());
            if (!TextUtils.isEmpty(appsflyerIdStored)) {
                thirdPartyIds.put(appsflyer, appsflyerIdStored);
            }

            return thirdPartyIds;
        } catch (Exception e) {
            UserXLog.logDebugException("Unable to parseThirdPartyIdsJson! json: " + json, e);
            return new HashMap();
        }
    }
}
