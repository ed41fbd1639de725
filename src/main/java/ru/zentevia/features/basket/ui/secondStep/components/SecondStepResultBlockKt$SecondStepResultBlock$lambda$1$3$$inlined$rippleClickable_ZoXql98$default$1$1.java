/*
 * Debounced click callback that toggles the result block's expanded flag. After the optional delay
 * check against the shared last-click time, it opens the block only when it is closed and the
 * order has discounts, and it closes the block in every other case. It changes only the state it
 * was given and sends no event.
 */
package ru.zentevia.features.basket.ui.secondStep.components;

import androidx.compose.runtime.SnapshotMutableLongStateImpl;

import java.util.Collection;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.secondStep.models.OrderBlockModel;

import androidx.compose.runtime.MutableLongState;
import unnamed.MutableSizeState;
import kotlin.jvm.functions.Function0;

public final class SecondStepResultBlockKt$SecondStepResultBlock$lambda$1$3$$inlined$rippleClickable_ZoXql98$default$1$1 implements Function0 {
    /**
     * The flag is cast to Boolean on read, so this state must always hold a Boolean.
     */
    public final MutableSizeState $expanded;
    public final MutableLongState $lastClickTime;
    public final Long $delayMillis;
    /**
     * Only its discount list is read, and only while the block is collapsed.
     */
    public final OrderBlockModel $orderBlock;

    public SecondStepResultBlockKt$SecondStepResultBlock$lambda$1$3$$inlined$rippleClickable_ZoXql98$default$1$1(Long l, MutableLongState longStateHolder, MutableSizeState mutableSizeState, OrderBlockModel orderBlockModel) {
        this.$delayMillis = l;
        this.$lastClickTime = longStateHolder;
        this.$expanded = mutableSizeState;
        this.$orderBlock = orderBlockModel;
    }

    @Override
    public final Object invoke() {
        Long l = this.$delayMillis;
        // Debounce: clicks arriving sooner than the delay after the last accepted one are ignored
        if (l != null) {
            long currentTimeMillis = System.currentTimeMillis();
            MutableLongState longStateHolder = this.$lastClickTime;
            // Returns before any state change when the gap is shorter than the delay. For example,
            // with a 300 ms delay and a last click at 2000, a click at 2200 ends here, and neither
            // the stored time nor the expanded flag changes.
            if (currentTimeMillis - ((SnapshotMutableLongStateImpl) longStateHolder).getLongValue() < l.longValue()) {
                return Unit.INSTANCE;
            }
            ((SnapshotMutableLongStateImpl) longStateHolder).setLongValue(currentTimeMillis);
        }
        // Worked cases: collapsed with two discounts becomes true; expanded becomes false whatever
        // the list holds; collapsed with a null or empty list stays false. So clicking a block
        // without discounts changes nothing visible.
        MutableSizeState mutableSizeState = this.$expanded;
        Collection discountList;
        boolean z;
        // Expand only when collapsed and there are discounts to show; otherwise collapse
        if (!((Boolean) mutableSizeState.getValue()).booleanValue() && (discountList = this.$orderBlock.getDiscountList()) != null && !discountList.isEmpty()) {
            z = true;
        } else {
            z = false;
        }
        // The flag is written on every accepted click, even when the new value equals the old one.
        mutableSizeState.setValue(Boolean.valueOf(z));
        return Unit.INSTANCE;
    }
}
