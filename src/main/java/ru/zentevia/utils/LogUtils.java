/*
 * Only in debug builds, logs a server response under one tag: the request tag with the response
 * extras, then the pretty-printed JSON split so that each line is a separate log entry.
 */
package ru.zentevia.utils;

import android.util.Log;

import ru.zentevia.App;

import server.Response;

public class LogUtils {

    private final static String LOG_TAG = "ru.zentevia.debug";

    public static void showServerResponse(String requestTag, Response response) {
        if (App.Companion.getDEBUG()) {
            String lineSeperator = System.getProperty("line.separator");
            Log.i(LOG_TAG, requestTag + lineSeperator + response.extras.toString());
            String[] jsonLines = server.StringUtils.createPrettyJson(response.json).split(lineSeperator);
            for (String line : jsonLines)
                Log.i(LOG_TAG, line);
        }
    }
}
