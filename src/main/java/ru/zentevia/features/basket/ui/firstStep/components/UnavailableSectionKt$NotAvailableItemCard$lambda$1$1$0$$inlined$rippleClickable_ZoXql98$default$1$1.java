/*
 * Debounced click callback for a not-available card that, once past the optional debounce check,
 * always sends a master click event carrying the captured master id.
 */
package ru.zentevia.features.basket.ui.firstStep.components;

import androidx.compose.runtime.SnapshotMutableLongStateImpl;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent;

import androidx.compose.runtime.MutableLongState;
import kotlin.jvm.functions.Function0;
import unnamed.ValueFunction;

public final class UnavailableSectionKt$NotAvailableItemCard$lambda$1$1$0$$inlined$rippleClickable_ZoXql98$default$1$1 implements Function0 {
    public final Long $debounceMillis;
    /**
     * Shared timestamp of the last accepted click; the modifier that builds this callback
     * remembers it starting from 0.
     */
    public final MutableLongState $lastClickTime;
    public final ValueFunction $onEvent$inlined;
    public final long $masterId$inlined;

    public UnavailableSectionKt$NotAvailableItemCard$lambda$1$1$0$$inlined$rippleClickable_ZoXql98$default$1$1(
            final Long debounceMillis, final MutableLongState longStateHolder, final ValueFunction valueFunction, final long masterId) {
        this.$debounceMillis = debounceMillis;
        this.$lastClickTime = longStateHolder;
        this.$onEvent$inlined = valueFunction;
        this.$masterId$inlined = masterId;
    }

    @Override
    public final Object invoke() {
        Long debounceMillis = this.$debounceMillis;
        // With a null debounceMillis the timestamp is neither read nor written, and every click
        // goes through.
        if (debounceMillis != null) {
            // Ignore clicks that arrive within the debounce interval
            long currentTimeMillis = System.currentTimeMillis();
            MutableLongState longStateHolder = this.$lastClickTime;
            // The check is strict: with debounceMillis 300 and a stored value of 2000, a click at
            // 2299 is dropped, while one at 2300 is accepted and stored.
            if (currentTimeMillis - ((SnapshotMutableLongStateImpl) longStateHolder).getLongValue() < debounceMillis) {
                return Unit.INSTANCE;
            }
            ((SnapshotMutableLongStateImpl) longStateHolder).setLongValue(currentTimeMillis);
        }
        FistStepBasketEvent.OnMasterClick event = new FistStepBasketEvent.OnMasterClick(this.$masterId$inlined);
        this.$onEvent$inlined.invoke(event);
        return Unit.INSTANCE;
    }
}
