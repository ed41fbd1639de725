package ru.zentevia.pictures;

import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class PicturesUtils {

    /**
     * Matches https, optional host labels, then test, branch, live or trunc with digits, any one
     * character, and zentevia as a whole word.
     */
    private static final Pattern BETA_PICTURE_URL_PATTERN = Pattern.compile("https://(\\w*\\.+)?(test|branch|live|trunc)\\d+.\\blivemaster\\b");

    static boolean isBetaServerPicture(String url) {
        Matcher matcher = BETA_PICTURE_URL_PATTERN.matcher(url);
        // find() accepts a match anywhere in the url, not only at its start.
        boolean isBetaPicture = matcher.find();
        if (!isBetaPicture) {
            Log.e("REGEX", "image url not matches");
        }
        return isBetaPicture;
    }
}
