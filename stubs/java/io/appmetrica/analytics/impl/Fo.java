// Stands in for AppMetrica's internal (shrunk) interface impl.Fo, which unnamed/CompatHelpers implements:
// a(main, values) gives a JSON object from two.
package io.appmetrica.analytics.impl;

import org.json.JSONObject;

public interface Fo {
    JSONObject a(JSONObject main, JSONObject values);
}
