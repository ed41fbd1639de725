/*
 * Click callback that can debounce clicks against a shared timestamp state and then sends one
 * basket event: a master click for a sold-out badge, and a work click for any other badge.
 */
package ru.zentevia.features.basket.ui.firstStep.components;

import androidx.compose.runtime.SnapshotMutableLongStateImpl;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent;
import ru.zentevia.features.basket.logic.firstStep.models.NotAvailableWorkBadge$SoldOut;

import androidx.compose.runtime.MutableLongState;
import kotlin.jvm.functions.Function0;
import unnamed.NotAvailableWorkBadge;
import unnamed.ValueFunction;

public final class UnavailableSectionKt$NotAvailableItemCard$$inlined$rippleClickable_ZoXql98$default$1$1 implements Function0 {
    public final Long $debounceMillis;
    /**
     * Time of the last accepted click in milliseconds. The modifier that builds this callback
     * remembers it starting at 0, so the first click is measured against the epoch.
     */
    public final MutableLongState $lastClickTime;
    public final NotAvailableWorkBadge $badge$inlined;
    public final ValueFunction $onEvent$inlined;
    public final long $masterId$inlined;
    public final long $workId$inlined;

    public UnavailableSectionKt$NotAvailableItemCard$$inlined$rippleClickable_ZoXql98$default$1$1(
            final Long debounceMillis, final MutableLongState longStateHolder,
            final NotAvailableWorkBadge notAvailableWorkBadge, final ValueFunction valueFunction, final long masterId, final long workId) {
        this.$debounceMillis = debounceMillis;
        this.$lastClickTime = longStateHolder;
        this.$badge$inlined = notAvailableWorkBadge;
        this.$onEvent$inlined = valueFunction;
        this.$masterId$inlined = masterId;
        this.$workId$inlined = workId;
    }

    @Override
    public final Object invoke() {
        Long debounceMillis = this.$debounceMillis;
        if (debounceMillis != null) {
            // Ignore clicks that arrive within the debounce interval
            long currentTimeMillis = System.currentTimeMillis();
            MutableLongState longStateHolder = this.$lastClickTime;
            // Example with debounceMillis 500 and a stored value of 1000: a click at 1300 gives
            // 300 and is dropped without updating the timestamp, while a click at 1600 gives 600,
            // is stored and goes on to send its event.
            if (currentTimeMillis - ((SnapshotMutableLongStateImpl) longStateHolder).getLongValue() < debounceMillis) {
                return Unit.INSTANCE;
            }
            ((SnapshotMutableLongStateImpl) longStateHolder).setLongValue(currentTimeMillis);
        }
        // A null badge fails instanceof and so falls through to the work click.
        if (this.$badge$inlined instanceof NotAvailableWorkBadge$SoldOut) {
            this.$onEvent$inlined.invoke(new FistStepBasketEvent.OnMasterClick(this.$masterId$inlined));
        } else {
            this.$onEvent$inlined.invoke(new FistStepBasketEvent.OnWorkClick(this.$workId$inlined));
        }
        return Unit.INSTANCE;
    }
}
