/*
 * Starts loading spans for a comment's text when the flag is true. It launches
 * CommentItemBuilder$SpanLoader$load$1$1 in GlobalScope with the builder, the text and the loader.
 * GlobalScope is not bound to a screen lifecycle, so the launched work is not cancelled when the
 * view goes away.
 */
package ru.zentevia.presentation.fragment.comments;

import kotlin.Unit;

import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.functions.Function2;

public final class SpanLoadCallback implements Function2 {

    public final CommentItemBuilder builder;

    public final CommentItemBuilder.SpanLoader spanLoader;

    public SpanLoadCallback(CommentItemBuilder builder,
                     CommentItemBuilder.SpanLoader sl) {
        this.builder = builder;
        this.spanLoader = sl;
    }

    @Override
    public final Object invoke(Object text, Object flag) {
        CharSequence sequence = (CharSequence) text;
        boolean shouldLoad = (Boolean) flag;
        // Null text throws NullPointerException before anything is launched; when the flag is
        // false, the call does nothing and returns Unit.
        sequence.getClass();
        if (shouldLoad) {
            kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new CommentItemBuilder$SpanLoader$load$1$1(builder, sequence,
                            spanLoader,
                            null));
        }

        return Unit.INSTANCE;
    }
}
