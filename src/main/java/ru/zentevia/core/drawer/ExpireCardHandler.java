/*
 * The constructor builds a root-locale yyyy-MM-dd formatter and stores neither it nor its
 * arguments.
 */
package ru.zentevia.core.drawer;

import android.app.Activity;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ExpireCardHandler {
    public ExpireCardHandler(Activity activity, String activityName) {
        new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
    }
}
