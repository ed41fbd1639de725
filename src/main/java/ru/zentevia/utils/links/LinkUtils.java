/*
 * Link helpers. openWebLink opens the URL in Chrome when the context extension reports it
 * installed and in the default browser otherwise. The two getSpannableWithLink overloads wrap the
 * URL in a ClickableLink and pass it, with the source and link text, to
 * StringUtils.getClickableSpannable.
 */
package ru.zentevia.utils.links;

import android.content.Context;
import android.text.SpannableString;

import ru.zentevia.core.utils.StringUtils;
import ru.zentevia.utils.ext.ContextExtKt;

public class LinkUtils {

    public static void openWebLink(Context context, String url) {
        if (ContextExtKt.isChromeAppInstalled(context)) {
            ContextExtKt.openChrome(context, url);
        } else {
            ContextExtKt.openDefaultBrowser(context, url);
        }
    }

    /**
     * Resolves the resource to its string first, then behaves exactly like the String overload.
     */
    public static SpannableString getSpannableWithLink(Context context, int stringResId, String url, String text) {
        ClickableLink clickableSpan = new ClickableLink(context, url);
        return StringUtils.getClickableSpannable(context.getString(stringResId), text, clickableSpan);
    }

    public static SpannableString getSpannableWithLink(Context context, String source, String url, String text) {
        ClickableLink clickableSpan = new ClickableLink(context, url);
        return StringUtils.getClickableSpannable(source, text, clickableSpan);
    }
}
