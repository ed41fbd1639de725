/*
 * Span that, when tapped, opens its stored URL through ContextExt with the context given at
 * construction.
 */
package ru.zentevia.core.utils.links;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

import ru.zentevia.common.ext.ContextExt;

public class ClickableLink extends ClickableSpan {
    public final Context context;
    public final String url;


    public ClickableLink(Context context, String url) {
        this.url = url;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // The tapped view is ignored; the stored context is used instead.
        ContextExt.instance.openUrlFromContext(context, url);
    }
}
