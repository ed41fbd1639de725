/*
 * Click handler that passes the basket item's object id to onClick, with optional throttling. When
 * timestamp is set, it is the minimum gap in milliseconds between accepted clicks, measured
 * against the time kept in lastClickState. With a null timestamp every click goes through.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.SnapshotMutableLongStateImpl;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.purchaseResult.model.CheckPaymentBasketItemUI;

public final class ItemInBasketKt$ItemInBasket$$inlined$rippleClickable_ZoXql98$default$1$1 implements Function0 {
    public final ValueFunction $onClick;
    public final CheckPaymentBasketItemUI $this_ItemInBasket;
    public final Long $timestamp;
    public final MutableLongState $lastClickState;

    public ItemInBasketKt$ItemInBasket$$inlined$rippleClickable_ZoXql98$default$1$1(Long timestamp, MutableLongState lastClickState, ValueFunction onClick, CheckPaymentBasketItemUI item) {
        this.$timestamp = timestamp;
        this.$lastClickState = lastClickState;
        this.$onClick = onClick;
        this.$this_ItemInBasket = item;
    }

    @Override
    public final Object invoke() {
        long duration;
        if (this.$timestamp != null) {
            duration = System.currentTimeMillis();
            // The state must be a SnapshotMutableLongStateImpl or this cast throws.
            SnapshotMutableLongStateImpl snapshotMutableLongStateImpl = (SnapshotMutableLongStateImpl) this.$lastClickState;
            // With timestamp 500 and a last accepted click at 1000, a click at 1300 is ignored
            // (300 < 500) and one at 1600 is accepted and stored.
            if (duration - snapshotMutableLongStateImpl.getLongValue() >= this.$timestamp.longValue()) {
                snapshotMutableLongStateImpl.setLongValue(duration);
                Long objectId = this.$this_ItemInBasket.getObjectId();
                this.$onClick.invoke(objectId);
            }
        } else {
            Long objectId = this.$this_ItemInBasket.getObjectId();
            this.$onClick.invoke(objectId);
        }
        return Unit.INSTANCE;
    }
}
