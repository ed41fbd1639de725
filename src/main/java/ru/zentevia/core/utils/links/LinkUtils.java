package ru.zentevia.core.utils.links;

import android.content.Context;

import ru.zentevia.core.utils.ext.ContextExtKt;

public class LinkUtils {
    /**
     * Opens the URL in Chrome when it is installed, otherwise in the default browser.
     */
    public static void openWebLink(Context context, String url) {
        if (ContextExtKt.isChromeAppInstalled(context)) {
            ContextExtKt.openChrome(context, url);
        } else {
            ContextExtKt.openDefaultBrowser(context, url);
        }
    }
}
