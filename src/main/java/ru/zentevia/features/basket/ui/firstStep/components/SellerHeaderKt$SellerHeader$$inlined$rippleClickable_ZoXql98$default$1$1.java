/*
 * Click handler for a seller header. It can drop clicks that arrive within the debounce window of
 * the last accepted one, then sends an OnMasterClick event carrying the seller's ID to onClick.
 * lastClickTime belongs to the enclosing modifier lambda, which remembers it, so the timestamp
 * persists between clicks.
 */
package ru.zentevia.features.basket.ui.firstStep.components;

import androidx.compose.runtime.SnapshotMutableLongStateImpl;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent;
import ru.zentevia.features.basket.logic.firstStep.models.SellerUIModel;

import androidx.compose.runtime.MutableLongState;
import kotlin.jvm.functions.Function0;
import unnamed.ValueFunction;

public final class SellerHeaderKt$SellerHeader$$inlined$rippleClickable_ZoXql98$default$1$1 implements Function0 {
    public final Long debounceMillis;

    public final MutableLongState lastClickTime;

    public final ValueFunction onClick;

    public final SellerUIModel seller;

    public SellerHeaderKt$SellerHeader$$inlined$rippleClickable_ZoXql98$default$1$1(Long debounceMillis, MutableLongState lastClickTime,
            ValueFunction onClick, SellerUIModel seller) {
        this.debounceMillis = debounceMillis;
        this.lastClickTime = lastClickTime;
        this.onClick = onClick;
        this.seller = seller;
    }

    @Override
    public final Object invoke() {
        Long debounce;
        // A null debounceMillis turns the check off completely, so every click is forwarded and
        // the timestamp is never updated.
        if ((debounce = this.debounceMillis) != null) {
            // Example: with debounce 300 and the last accepted click at 2000, a click at 2200
            // (difference 200) is ignored, while one at 2400 (difference 400) is forwarded and
            // 2400 becomes the new timestamp.
            long currentTimeMillis = System.currentTimeMillis();
            // Ignore clicks that come within the debounce interval of the previous one
            if (currentTimeMillis - ((SnapshotMutableLongStateImpl) this.lastClickTime).getLongValue() < debounce) {
                return Unit.INSTANCE;
            }
            ((SnapshotMutableLongStateImpl) this.lastClickTime).setLongValue(currentTimeMillis);
        }
        // The seller ID is read at click time from the captured SellerUIModel, not when the
        // handler is built.
        this.onClick.invoke(new FistStepBasketEvent.OnMasterClick(this.seller.getSellerId()));
        return Unit.INSTANCE;
    }
}
