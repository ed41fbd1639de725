/*
 * Turns a pay-link response into the arguments of a ClubCardPayWebViewFragment and pushes that
 * fragment through the hosting MainActivity. openPayLink rewrites a floating price as an integer
 * string, and it empties the post data when a return URL carries a marker. It then encodes the
 * post data both as a URL query string and as JSON, and puts these in one Bundle with the return
 * URLs, the paid-service id and an optional fragment name. The post-data map is changed in place,
 * so the caller's entity keeps these changes.
 */
package ru.zentevia.presentation.fragment.clubcard.payment;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ru.zentevia.MainActivity;
import ru.zentevia.core.networking.entities.clubcard.paylink.EntityPayLink;
import ru.zentevia.core.networking.entities.clubcard.paylink.EntityPayLinkData;
import ru.zentevia.core.networking.entities.clubcard.paylink.EntityPayLinkParams;

import unnamed.ComposeUtils2;
import unnamed.StringAndLayoutUtils;

public class ClubCardPayWebViewHandler {
    public final MainActivity activity;

    public ClubCardPayWebViewHandler(Activity activity) {
        // The cast means the activity passed in must be a MainActivity; its addFragment is called
        // at the end of openPayLink.
        this.activity = (MainActivity) activity;
    }

    public final void openPayLink(
            @NonNull EntityPayLinkData entityPayLinkData,
            String str,
            @NonNull PaidService paidService
    ){
        Bundle bundle = new Bundle();
        EntityPayLink entityPayLink = entityPayLinkData.getEntityPayLink();
        bundle.putString("reference", entityPayLink.getLink());
        String str3 = "";
        // A Double price is rewritten as an integer string truncated toward zero: 150.0 becomes
        // "150" and 99.9 becomes "99".
        Object dataPost = entityPayLinkData.getEntityPayLink().getPayLinkParams().getDataPost() != null ? entityPayLinkData.getEntityPayLink().getPayLinkParams().getDataPost().get("price") : null;
        if (dataPost instanceof Double) {
            entityPayLinkData.getEntityPayLink().getPayLinkParams().getDataPost().put("price", Integer.valueOf(((Double) dataPost).intValue()).toString());
        }

        // If any return URL contains "checkcustomerrbk", the post data is cleared, which leaves
        // both post_params and the JSON argument empty; the loop stops at the first match.
        if (!entityPayLink.getPayLinkParams().getReturnUrls().isEmpty()) {
            Iterator<String> it = entityPayLink.getPayLinkParams().getReturnUrls().iterator();
            while (true) {
                if (it.hasNext()) {
                    if (it.next().contains("checkcustomerrbk")) {
                        if (entityPayLink.getPayLinkParams().getDataPost() != null) {
                            entityPayLink.getPayLinkParams().getDataPost().clear();
                        }
                        break;
                    }
                } else     break;
            }
        }

        StringBuilder sb = new StringBuilder();
        Map<String, Object> dataPost2 = entityPayLink.getPayLinkParams().getDataPost();
        // Entries are written in map iteration order, and entries with null values are skipped
        // entirely.
        if (dataPost2 != null && !dataPost2.isEmpty()) {
            for (Map.Entry<String, Object> entry : dataPost2.entrySet()) {
                if (entry.getValue() != null) {
                    // List values are expanded element by element, each element URL-encoded on its
                    // own and joined with the key through the helper calls, instead of being
                    // encoded as one value.
                    if (entry.getValue() instanceof List) {
                        StringBuilder sb2 = new StringBuilder();
                        for (Object obj : (List) entry.getValue()) {

                            String url = ComposeUtils2.concatThreeStrings(str3, entry.getKey(), "=");
                            StringBuilder append = new StringBuilder(url);
                            String valueOf = obj.toString();
                            String str4 = "";
                            try {
                                // Java always supports UTF-8, so this catch is not expected to
                                // run; if it did, the value would stay empty.
                                str4 = URLEncoder.encode(valueOf, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            sb2.append(StringAndLayoutUtils.appendAndBuild(append, str4, "&"));
                        }
                        sb.append(sb2.toString());
                    } else {
                        // A scalar entry becomes key=value& with the value URL-encoded: key "a"
                        // with value "x y" gives "a=x+y&".
                        String key = entry.getKey();
                        String valueOf2 = String.valueOf(entry.getValue());
                        sb.append(key);
                        sb.append("=");
                        String str5 = "";
                        try {
                            str5 = URLEncoder.encode(valueOf2, "UTF-8");
                        } catch (UnsupportedEncodingException e2) {
                            e2.printStackTrace();
                        }
                        sb.append(str5);
                        sb.append("&");
                    }
                }
            }

          String substring   = String.valueOf(sb.toString());

            // Drops the one trailing separator, so "a=1&b=2&" becomes "a=1&b=2"; with no post
            // data, str3 stays empty.
            str3 = substring.endsWith("&") ? substring.substring(0, sb.length() - 1) : substring;
        }

        bundle.putString("post_params", str3);
        bundle.putStringArrayList(ClubCardPayWebViewFragment.RETURN_URLS_KEY, new ArrayList<>(entityPayLink.getPayLinkParams().getReturnUrls()));
        String str6 = ClubCardPayWebViewFragment.POST_PARAMS_JSON_KEY;
        EntityPayLinkParams payLinkParams = entityPayLink.getPayLinkParams();
        Map<String, Object> dataPost4 = payLinkParams.getDataPost();
        // The JSON copy reflects the price conversion and any clearing done above, and is empty
        // when the map is null or empty.
        bundle.putString(str6, dataPost4 != null && !dataPost4.isEmpty() ? new Gson().toJson(dataPost4) : "");
        bundle.putInt(ClubCardPayWebViewFragment.PAID_SERVICE_KEY, paidService.getId());
        // str must be non-null; the name is put only when it is non-empty, so an empty string
        // leaves fragment_name out of the arguments.
        if (str.length() > 0) {
            bundle.putString("fragment_name", str);
        }
        Fragment clubCardPayWebViewFragment = new ClubCardPayWebViewFragment();
        clubCardPayWebViewFragment.setArguments(bundle);
        this.activity.addFragment(clubCardPayWebViewFragment);
    }

}
