/*
 * Builds a Crashlytics Settings object from a settings context and a JSON object, letting
 * JSONException through.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.settings.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {
    Settings parseSettings(SettingsContext settingsContext, JSONObject jSONObject) throws JSONException;
}
