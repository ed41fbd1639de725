/*
 * Pointer input handler that runs tap detection on its scope and turns taps into calls on a
 * handler built from the press state, the label text and the event sink.
 */
package ru.zentevia.features.basket.ui.firstStep.components;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.AnnotatedTextClickHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

final class UnavailableSectionKt$NotAvailableItemCard$2$2$2$2$1$1 implements PointerInputEventHandler {
    public final MutableState $pressState;
    public final AnnotatedString $label;
    public final Function1 $onEvent;

    public UnavailableSectionKt$NotAvailableItemCard$2$2$2$2$1$1(
            final MutableState mutableSizeState, final AnnotatedString annotatedString, final Function1 valueFunction) {
        this.$pressState = mutableSizeState;
        this.$label = annotatedString;
        this.$onEvent = valueFunction;
    }

    @Override
    public final Object invoke(final PointerInputScope composeViewHost, final Continuation continuation) {
        // Double tap and long press are left null and the press callback returns at once, so only
        // the tap handler reacts.
        final Object result = TapGestureDetectorKt.detectTapGestures(composeViewHost, null, null, (pressScope, offset, cont) -> kotlin.Unit.INSTANCE, new AnnotatedTextClickHandler(this.$pressState, this.$label, this.$onEvent, 3), continuation);
        // A suspension marker is passed back unchanged so the coroutine can resume later; a
        // completed result becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
