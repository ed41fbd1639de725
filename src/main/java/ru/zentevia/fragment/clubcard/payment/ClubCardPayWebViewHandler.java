/*
 * Turns a pay-link server response into the arguments of ClubCardPayWebViewFragment and opens that
 * fragment on MainActivity. The link, the return URLs, an optional window name and the post data
 * go into one Bundle. The post data is written twice, as a URL-encoded form string and as a JSON
 * object, and both are empty when there is no data.
 */
package ru.zentevia.fragment.clubcard.payment;

import android.app.Activity;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.server.entities.clubcard.paylink.EntityPayLink;
import ru.zentevia.server.entities.clubcard.paylink.EntityPayLinkData;
import ru.zentevia.server.entities.clubcard.paylink.EntityPayLinkParams;

public class ClubCardPayWebViewHandler {

    private final MainActivity owner;

    public ClubCardPayWebViewHandler(Activity owner) {
        // The cast throws ClassCastException unless the activity is a MainActivity.
        this.owner = (MainActivity) owner;
    }

    public void showPostByParams(EntityPayLinkData response, String windowName) {
        final Bundle bundle = new Bundle();
        final EntityPayLink entityPayLink = response.getEntityPayLink();

        bundle.putString(ClubCardPayWebViewFragment.Companion.getREFERENCE(), entityPayLink.getLink());
        // If any return URL contains "checkcustomerrbk", the response's post data map is cleared
        // in place, which makes both the form string and the JSON below empty.
        if (!entityPayLink.getPayLinkParams().getReturnUrls().isEmpty()) {
            for(String url: entityPayLink.getPayLinkParams().getReturnUrls()) {
                if (url.contains("checkcustomerrbk") && entityPayLink.getPayLinkParams().getDataPost() != null) {
                    entityPayLink.getPayLinkParams().getDataPost().clear();
                }
            }
        }

        bundle.putString(ClubCardPayWebViewFragment.Companion.getPOST_PARAMS(), getPostByEntityParams(entityPayLink.getPayLinkParams()));
        bundle.putStringArrayList(
                ClubCardPayWebViewFragment.Companion.getRETURN_URLS(),
                new ArrayList<>(entityPayLink.getPayLinkParams().getReturnUrls())
        );
        bundle.putString(ClubCardPayWebViewFragment.Companion.getPOST_PARAMS_JSON(),
                getDataPostJsonString(entityPayLink.getPayLinkParams().getDataPost()));
        // windowName must not be null; an empty name leaves the key out of the bundle.
        if (windowName.length() > 0) {
            bundle.putString(ClubCardPayWebViewFragment.Companion.getWINDOW_NAME(), windowName);
        }

        final ClubCardPayWebViewFragment fragment = ClubCardPayWebViewFragment.Companion.newInstance(bundle);
        owner.openFragmentForce(fragment);
    }

    private String getDataPostJsonString(Map<String, Object> dataPost) {
        // A null or empty map gives an empty string rather than "{}".
        if (dataPost != null && !dataPost.isEmpty()) {
            final Gson gson = new Gson();
            return gson.toJson(dataPost);
        }
        return "";
    }

    private String getPostByEntityParams(EntityPayLinkParams params) {
        final StringBuilder finalPostData = new StringBuilder();
        final Map<String, Object> db = params.getDataPost();
        // Entries come out in the map's iteration order, and entries with null values are skipped
        // entirely, keys included.
        if ((db != null) && !db.isEmpty()) {
            for (Map.Entry<String, Object> entry : db.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                // A list value repeats its key once per element; e.g. ids=[1, 2] gives
                // "ids=1&ids=2&".
                if (entry.getValue() instanceof List) {
                    String key = entry.getKey();
                    // Если значение это массив, обрабатываем каждый
                    // элемент массива в отдельности
                    String value = "";
                    for (Object o : (List<?>) entry.getValue()) {
                        value += key + "=";
                        value += encodeString(o.toString()) + "&";
                    }
                    finalPostData.append(value);
                } else {
                    String key = entry.getKey();
                    String value = entry.getValue().toString();
                    finalPostData.append(key).append("=").append(encodeString(value)).append("&");
                }
            }

            String supportedManual = finalPostData.toString();
            // Drops the trailing separator; e.g. {a: "x y"} gives "a=x+y", since URLEncoder turns
            // spaces into plus signs.
            if (supportedManual.endsWith("&")) {
                supportedManual = supportedManual.substring(0, finalPostData.length() - 1);
            }

            return supportedManual;
        }

        return "";
    }

    /**
     * If encoding fails, this returns an empty string, so that value is posted empty and the
     * request still goes ahead.
     */
    private String encodeString(String str_post_data) {
        try {
            return URLEncoder.encode(String.valueOf(str_post_data), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns null for text that does not parse as a number.
     */
    public Double getNumber(final String value) {
        try {
            final Double db = Double.parseDouble(value);
            return db;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Prefers the Gson SerializedName value, so the name matches the JSON key, and falls back to
     * the Java field name.
     */
    private String getFieldName(Field f) {
        final SerializedName sn = f.getAnnotation(SerializedName.class);

        return sn != null ? sn.value() : f.getName();
    }
}
