/*
 * Debounced click callback for the recipient data block. When invoked, it lets a click through
 * only if no delay is set or enough time has passed since the last accepted one, and then sends
 * SecondStepBasketEvent.OnSavedAddressClick to onClick. The last-click time lives in a remembered
 * state supplied by the matching clickable factory.
 */
package ru.zentevia.features.basket.ui.secondStep.components;

import androidx.compose.runtime.SnapshotMutableLongStateImpl;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent;

import androidx.compose.runtime.MutableLongState;
import kotlin.jvm.functions.Function0;
import unnamed.ValueFunction;

public final class RecipientDataBlockKt$RecipientDataBlock$lambda$0$7$0$4$$inlined$rippleClickable_ZoXql98$default$1$1 implements Function0 {
    /**
     * Wall-clock milliseconds of the last click that got through. It starts at 0 and survives
     * recompositions because the factory remembers it.
     */
    public final MutableLongState $lastClickTime;
    /**
     * Debounce gap in milliseconds. When null, the check is skipped entirely.
     */
    public final Long $delayMillis;
    public final ValueFunction $onClick;

    public RecipientDataBlockKt$RecipientDataBlock$lambda$0$7$0$4$$inlined$rippleClickable_ZoXql98$default$1$1(Long l, MutableLongState longStateHolder, ValueFunction valueFunction) {
        this.$delayMillis = l;
        this.$lastClickTime = longStateHolder;
        this.$onClick = valueFunction;
    }

    @Override
    public final Object invoke() {
        // The casts on the holder require a SnapshotMutableLongStateImpl at runtime; any other
        // type would throw ClassCastException.
        Long l = this.$delayMillis;
        // Debounce: clicks arriving sooner than the delay after the last accepted one are ignored
        if (l != null) {
            long currentTimeMillis = System.currentTimeMillis();
            MutableLongState longStateHolder = this.$lastClickTime;
            // Example with a 1000 ms delay and a stored time of 5000: a click at 5999 differs by
            // 999 and is ignored, while a click at 6000 differs by exactly 1000 and passes because
            // the comparison is inclusive.
            if (currentTimeMillis - ((SnapshotMutableLongStateImpl) longStateHolder).getLongValue() >= l.longValue()) {
                ((SnapshotMutableLongStateImpl) longStateHolder).setLongValue(currentTimeMillis);
                // The stored time is updated only on this path, so ignored clicks leave the window
                // unchanged.
                this.$onClick.invoke(SecondStepBasketEvent.OnSavedAddressClick.INSTANCE);
            }
        } else {
            // With no delay each click dispatches the event, and the holder is left untouched.
            this.$onClick.invoke(SecondStepBasketEvent.OnSavedAddressClick.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
