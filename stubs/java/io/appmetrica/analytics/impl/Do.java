// Stands in for AppMetrica's internal (shrunk) class impl.Do, whose static a(main, values)
// unnamed/CompatHelpers calls. Analytics is not rebuilt: no-op, main is handed back unchanged.
package io.appmetrica.analytics.impl;

import org.json.JSONObject;

public final class Do {
    public static JSONObject a(JSONObject main, JSONObject values) {
        return main;
    }
}
