/*
 * Opens the private "userx.timesync" preferences file when constructed and keeps its handle in
 * prefs.
 */
package userx;

import android.content.Context;
import android.content.SharedPreferences;

import unnamed.TimeSyncStorage;

/**
 * Time sync storage backed by SharedPreferences.
 */
class TimeSyncPrefs implements TimeSyncStorage {

    public final SharedPreferences prefs;

    public TimeSyncPrefs(Context context) {
        prefs = context.getSharedPreferences("userx.timesync", 0); //Context.MODE_PRIVATE
    }
}
