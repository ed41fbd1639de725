/*
 * Forwards the text of a tapped span to one of the span loader's two click handlers, chosen by the
 * kind fixed at construction.
 */
package ru.zentevia.presentation.fragment.chat.adapter;

import unnamed.SpanClickListener;
import unnamed.StringConsumer;
import unnamed.ValueFunction;

public final class SpanCallback implements SpanClickListener, StringConsumer {
    public final int kind;
    public final ChatItemBuilder.SpanLoader loader;

    public SpanCallback(ChatItemBuilder.SpanLoader loader, int kind) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public final void accept2(String str) {
        int kind = this.kind;
        ChatItemBuilder.SpanLoader spanLoader = this.loader;
        // Kind 0 goes to the link-click handler. Every other value, not just 1, goes to the
        // smile-click handler.
        switch (kind) {
            case 0:
                {
                    kotlin.jvm.functions.Function1 onLinkClick = spanLoader.getOnLinkClick();
                    // A null string throws NullPointerException here, before the handler is
                    // invoked.
                    str.getClass();
                    onLinkClick.invoke(str);
                    return;
                }
            default:
                {
                    kotlin.jvm.functions.Function1 onSmileClick = spanLoader.getOnSmileClick();
                    str.getClass();
                    onSmileClick.invoke(str);
                    return;
                }
        }
    }
}
