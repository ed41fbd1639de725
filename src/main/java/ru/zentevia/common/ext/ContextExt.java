/*
 * Reads the app's own version name and opens a web address in whatever activity handles a VIEW
 * intent. openUrlFromContext delegates to the static openUrl. That method adds a scheme if the
 * address has none, wraps it in a VIEW intent and starts it. Any failure is shown to the user as a
 * toast rather than thrown.
 */
package ru.zentevia.common.ext;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.text.StringsKt;

import ru.zentevia.common.R;
import ru.zentevia.common.utils.ToastUtils;

public final class ContextExt {
    public static final ContextExt instance = new ContextExt();

    private ContextExt() {
    }

    /**
     * Queries the PackageInfo of the app's own package and turns a null versionName into an empty
     * string. Any exception from the lookup goes through rethrow, so it surfaces unchecked and
     * callers need no catch clause.
     */
    public static final String getAppVersionName(Context context) {
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A null context returns at once, because without one neither the activity nor the error toast
     * can be shown.
     */
    public static void openUrl(ContextExt contextExt, Context context, String url) {
        if (context == null) {
            return;
        }
        try {
            String prepareUrl = url;
            if (!StringsKt.startsWith(prepareUrl, "http://", false) && !StringsKt.startsWith(prepareUrl, "https://", false)) {
                prepareUrl = "https://".concat(prepareUrl);
            }
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(prepareUrl));
            if (!StringsKt.isBlank("")) {
                intent.setPackage("");
            }
            // If no activity can handle the intent, startActivity throws, and the catch below
            // shows the error_open_link text instead.
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showDefault(ToastUtils.instance, context, context.getString(R.string.error_open_link), 14);
        }
    }

    public final void openUrlFromContext(Context context, String url) {
        openUrl(this, context, url);
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
