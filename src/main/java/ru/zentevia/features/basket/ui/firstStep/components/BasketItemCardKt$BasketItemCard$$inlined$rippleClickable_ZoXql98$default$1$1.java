/*
 * Click handler for a basket item card. It can drop clicks that arrive too soon after the last
 * accepted one, then sends an OnWorkClick event carrying the card's workId to onClick.
 * lastClickTime is remembered by the enclosing modifier lambda, so the timestamp survives across
 * clicks and recompositions.
 */
package ru.zentevia.features.basket.ui.firstStep.components;

import androidx.compose.runtime.SnapshotMutableLongStateImpl;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent;

import androidx.compose.runtime.MutableLongState;
import kotlin.jvm.functions.Function0;
import unnamed.ValueFunction;

public final class BasketItemCardKt$BasketItemCard$$inlined$rippleClickable_ZoXql98$default$1$1 implements Function0 {
    public final Long debounceMillis;

    public final MutableLongState lastClickTime;

    public final ValueFunction onClick;

    public final long workId;

    public BasketItemCardKt$BasketItemCard$$inlined$rippleClickable_ZoXql98$default$1$1(Long debounceMillis, MutableLongState lastClickTime, ValueFunction onClick, long workId) {
        this.debounceMillis = debounceMillis;
        this.lastClickTime = lastClickTime;
        this.onClick = onClick;
        this.workId = workId;
    }

    @Override
    public final Object invoke() {
        Long debounce;
        // With a null debounceMillis every click goes through and lastClickTime is neither read
        // nor written.
        if ((debounce = this.debounceMillis) != null) {
            // Example: with debounce 500 and the last accepted click at 1000, a click at 1300
            // (difference 300) is dropped, while one at 1600 (difference 600) is accepted and 1600
            // is stored.
            long currentTimeMillis = System.currentTimeMillis();
            // Ignore clicks that come within the debounce interval of the previous one
            if (currentTimeMillis - ((SnapshotMutableLongStateImpl) this.lastClickTime).getLongValue() < debounce) {
                return Unit.INSTANCE;
            }
            ((SnapshotMutableLongStateImpl) this.lastClickTime).setLongValue(currentTimeMillis);
        }
        this.onClick.invoke(new FistStepBasketEvent.OnWorkClick(this.workId));
        return Unit.INSTANCE;
    }
}
