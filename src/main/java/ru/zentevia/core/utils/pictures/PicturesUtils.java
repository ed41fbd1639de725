package ru.zentevia.core.utils.pictures;

import java.util.regex.Pattern;

class PicturesUtils {

    // Hosts whose connections get the app's own SSL socket factory
    public static final Pattern serverHostPattern = Pattern.compile("https://(\\w*\\.+)?(test|branch|live|trunc)\\d+.\\bexamplecraft\\b");

    /**
     * Instances hold no state; the pattern is read statically.
     */
    public PicturesUtils() {
    }
}
