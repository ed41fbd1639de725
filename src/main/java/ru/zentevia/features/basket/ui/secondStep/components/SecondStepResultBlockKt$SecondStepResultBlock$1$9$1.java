/*
 * Pointer input handler for the result block. It listens for taps and passes each tap position to
 * an AnnotatedTextClickHandler built from the expanded state, the annotated text and the onClick
 * function. The coroutine stays inside detectTapGestures while the pointer input scope is active,
 * and the return value tells the caller whether it suspended.
 */
package ru.zentevia.features.basket.ui.secondStep.components;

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

final class SecondStepResultBlockKt$SecondStepResultBlock$1$9$1 implements PointerInputEventHandler {
    public final MutableState $expanded;
    public final AnnotatedString $text;
    public final Function1 $onClick;

    public SecondStepResultBlockKt$SecondStepResultBlock$1$9$1(MutableState mutableSizeState, AnnotatedString annotatedString, Function1 valueFunction) {
        this.$expanded = mutableSizeState;
        this.$text = annotatedString;
        this.$onClick = valueFunction;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope composeViewHost, Continuation continuation) {
        // The handler is created each time this pointer input block starts and captures the three
        // fields.
        AnnotatedTextClickHandler onTap = new AnnotatedTextClickHandler(this.$expanded, this.$text, this.$onClick, 2);
        // The arguments follow detectTapGestures(scope, onDoubleTap, onLongPress, onPress, onTap).
        // Double tap and long press are null, so they are not detected. The press callback does
        // nothing, and only a completed tap reaches the handler with its offset.
        Object result = TapGestureDetectorKt.detectTapGestures(composeViewHost, null, null, (pressScope, offset, cont) -> kotlin.Unit.INSTANCE, offset -> { ((Function1) onTap).invoke(offset); return Unit.INSTANCE; }, continuation);
        // COROUTINE_SUSPENDED must be returned as is so the caller suspends. Any other result
        // means the detector finished, and Unit is returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
