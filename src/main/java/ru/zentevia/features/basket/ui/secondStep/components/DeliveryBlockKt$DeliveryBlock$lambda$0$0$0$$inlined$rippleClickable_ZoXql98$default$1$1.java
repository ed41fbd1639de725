/*
 * Debounced click callback for the delivery block. On each invoke it compares the shared
 * last-click time with the optional delay, and when the click is allowed it sends
 * SecondStepBasketEvent.ClickOnVisibleButton to onClick. The time holder is remembered by the
 * clickable factory beside it, so it outlives the instances of this class that each recomposition
 * creates.
 */
package ru.zentevia.features.basket.ui.secondStep.components;

import androidx.compose.runtime.SnapshotMutableLongStateImpl;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.secondStep.models.SecondStepBasketEvent;

import androidx.compose.runtime.MutableLongState;
import kotlin.jvm.functions.Function0;
import unnamed.ValueFunction;

public final class DeliveryBlockKt$DeliveryBlock$lambda$0$0$0$$inlined$rippleClickable_ZoXql98$default$1$1 implements Function0 {
    /**
     * Epoch milliseconds of the last accepted click. It starts at 0 and is shared by every
     * callback the factory builds for the same composition slot.
     */
    public final MutableLongState $lastClickTime;
    /**
     * Minimum gap in milliseconds between accepted clicks. Null disables debouncing.
     */
    public final Long $delayMillis;
    public final ValueFunction $onClick;

    public DeliveryBlockKt$DeliveryBlock$lambda$0$0$0$$inlined$rippleClickable_ZoXql98$default$1$1(Long l, MutableLongState longStateHolder, ValueFunction valueFunction) {
        this.$delayMillis = l;
        this.$lastClickTime = longStateHolder;
        this.$onClick = valueFunction;
    }

    @Override
    public final Object invoke() {
        // Both casts below assume the holder is a SnapshotMutableLongStateImpl. Any other
        // MutableLongState implementation would throw ClassCastException.
        Long l = this.$delayMillis;
        // Debounce: clicks arriving sooner than the delay after the last accepted one are ignored
        if (l != null) {
            long currentTimeMillis = System.currentTimeMillis();
            MutableLongState longStateHolder = this.$lastClickTime;
            // Example with a 500 ms delay and a last accepted click at 10000: a click at 10300
            // gives 300 and is dropped, and a click at 10500 gives 500 and passes. Because the
            // holder starts at 0, the first click always passes.
            if (currentTimeMillis - ((SnapshotMutableLongStateImpl) longStateHolder).getLongValue() >= l.longValue()) {
                ((SnapshotMutableLongStateImpl) longStateHolder).setLongValue(currentTimeMillis);
                // Only accepted clicks update the stored time, so dropped clicks never extend the
                // wait.
                this.$onClick.invoke(SecondStepBasketEvent.ClickOnVisibleButton.INSTANCE);
            }
        } else {
            // Without a delay every click sends the event, and the stored time is never read or
            // written.
            this.$onClick.invoke(SecondStepBasketEvent.ClickOnVisibleButton.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
