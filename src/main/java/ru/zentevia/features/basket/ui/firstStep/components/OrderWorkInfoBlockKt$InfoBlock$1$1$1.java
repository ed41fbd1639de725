/*
 * Pointer-input handler for an info block's annotated text. It runs detectTapGestures on the
 * pointer scope with a press callback that does nothing and routes taps to an
 * AnnotatedTextClickHandler built from the captured state, text and onClick. The double-tap and
 * long-press callbacks are passed as null, so only taps reach the click handler.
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

final class OrderWorkInfoBlockKt$InfoBlock$1$1$1 implements PointerInputEventHandler {
    public final MutableState state;

    public final AnnotatedString text;

    public final Function1 onClick;

    public OrderWorkInfoBlockKt$InfoBlock$1$1$1(MutableState state, AnnotatedString text, Function1 onClick) {
        this.state = state;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(PointerInputScope $this$pointerInput, Continuation continuation) {
        Object result = TapGestureDetectorKt.detectTapGestures($this$pointerInput, null, null, (pressScope, offset, cont) -> kotlin.Unit.INSTANCE, new AnnotatedTextClickHandler(this.state, this.text, this.onClick, 1), continuation);
        // When detectTapGestures suspends, the suspension marker is returned so the coroutine can
        // resume later; any other result ends the handler with Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
