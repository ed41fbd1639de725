/*
 * Opens a shop's rubric section from links containing "masterrubric". The user id and rubric id
 * are the first and second comma-separated numbers of the URL-decoded link.
 */
package ru.zentevia.core.seo.parsing;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.net.URLDecoder;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import ru.zentevia.presentation.fragment.profile.ProfileFragment;

import unnamed.LambdaDispatcher;
import unnamed.SearchSuggestionListener;

public final class ShopWithRubricExternalLink implements SearchSuggestionListener {

    public long userId;
    public long rubricId;

    // Takes the comma-separated part at the given index and keeps only its digits
    public static String extractNumber(int index, String text) {
        // An index past the last part throws, and validate turns that into 0. For example
        // ".../masterrubric/12,34" splits into ".../masterrubric/12" and "34", which give "12" and
        // "34".
        final String part = new Regex(",")
                .split(text, 0)
                .toArray(new String[]{})[index];
        // All digits in the part are joined together. So digits anywhere before the first comma,
        // such as "a1/masterrubric/12", become "112".
        return new Regex("\\D+").replace(part, "");
    }

    @Override
    public boolean validate(@NonNull String fullUrl) {
        try {
            // Decoding first turns "%2C" into a comma, so encoded separators split as well. A
            // malformed escape throws, and validate returns false.
            final String decodedUrl = URLDecoder.decode(fullUrl, "UTF-8");
            try {
                userId = StringsKt.contains(decodedUrl, "masterrubric", false)
                        ? Long.parseLong(extractNumber(0, decodedUrl))
                        : 0;
            } catch (Exception e) {
                userId = 0;
            }
            try {
                // rubricId may stay 0 without failing validate, which only needs a non-zero user
                // id.
                rubricId = StringsKt.contains(decodedUrl, "masterrubric", false)
                        ? Long.parseLong(extractNumber(1, decodedUrl))
                        : 0;
            } catch (Exception e) {
                rubricId = 0;
            }
            return userId != 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void pick(@NonNull LambdaDispatcher callback) {
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", userId);
        bundle.putLong("rubric_id", rubricId);
        bundle.putBoolean("master_shop_section_proxy", true);
        callback.invoke(ProfileFragment.newInstance(bundle));
    }
}
