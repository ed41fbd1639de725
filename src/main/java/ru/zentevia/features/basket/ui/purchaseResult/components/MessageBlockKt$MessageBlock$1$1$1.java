/*
 * Pointer input handler for a block of annotated text. Each invocation runs detectTapGestures in
 * the given scope and passes taps to an AnnotatedTextClickHandler built from the text layout
 * state, the text and onTap.
 */
package ru.zentevia.features.basket.ui.purchaseResult.components;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import unnamed.AnnotatedTextClickHandler;

final class MessageBlockKt$MessageBlock$1$1$1 implements PointerInputEventHandler {
    public final MutableState $textLayout$delegate;
    public final AnnotatedString $text;
    public final Function1 $onTap;

    public MessageBlockKt$MessageBlock$1$1$1(MutableState mutableState, AnnotatedString annotatedString, Function1 onTap) {
        this.$textLayout$delegate = mutableState;
        this.$text = annotatedString;
        this.$onTap = onTap;
    }

    @Override
    public final Object invoke(PointerInputScope composeViewHost, Continuation continuation) {
        // The two nulls leave double tap and long press undetected, and the press callback returns
        // Unit at once instead of waiting for release.
        Object result = TapGestureDetectorKt.detectTapGestures(composeViewHost, null, null, (pressScope, offset, cont) -> kotlin.Unit.INSTANCE, new AnnotatedTextClickHandler(this.$textLayout$delegate, this.$text, this.$onTap, 0), continuation);
        // detectTapGestures suspends while it waits for gestures, so the COROUTINE_SUSPENDED
        // marker must be passed back unchanged for the caller's coroutine to suspend; any other
        // result maps to Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
