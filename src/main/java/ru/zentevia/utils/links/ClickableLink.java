/*
 * A ClickableSpan that keeps a context and URL and, when tapped, passes them to the
 * openLinkInBrowser context extension; the tapped view is not used.
 */
package ru.zentevia.utils.links;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import ru.zentevia.utils.ext.ContextExtKt;

public class ClickableLink extends ClickableSpan {

    private final Context mContext;
    private final String mUrl;

    public ClickableLink(Context context, String url) {
        mUrl = url;
        mContext = context;
    }

    @Override
    public void onClick(View view) {
        ContextExtKt.openLinkInBrowser(mContext, mUrl);
    }
}
