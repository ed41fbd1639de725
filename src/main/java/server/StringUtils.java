/*
 * Turns a Bundle into a form-encoded key=value string joined by '&', and pretty-prints JSON with
 * Gson for logging.
 */
package server;

import android.os.Bundle;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StringUtils {


    public static String buildQueryString(final Bundle params) {

        final StringBuilder sb = new StringBuilder("");
        // flag is true only before the first pair, so '&' goes between pairs and never leads.
        boolean flag = true;
        for (final String key : params.keySet()) {
            if (flag) {
                flag = false;
            } else {
                sb.append("&");
            }

            sb.append(key).append("=");
            try {
                // Values are URL-encoded as UTF-8 and null becomes empty, while keys are written
                // as they are; e.g. {q: "a b", p: null} gives q=a+b&p=, in the Bundle's key order.
                String value = (null == params.get(key)) ? "" : URLEncoder.encode(String.valueOf(params.get(key)), "UTF-8");
                sb.append(value);
            } catch (final UnsupportedEncodingException e) {
                String value = (null == params.get(key)) ? "" : String.valueOf(params.get(key));
                sb.append(value);
            }
        }

        return sb.toString();
    }

    /** The name RequestUtils and the screens call buildQueryString by. */
    public static String getString(final Bundle params) {
        return buildQueryString(params);
    }

    /** The JSON indented, one member a line, as LogUtils logs it. */
    public static String createPrettyJson(final com.google.gson.JsonElement json) {
        return new com.google.gson.GsonBuilder().setPrettyPrinting().create().toJson(json);
    }
}
