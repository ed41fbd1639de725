/*
 * Forwards PickUpPointEvent.OnClickRightIcon to the onClick callback on each click. With
 * debounceMillis set, it drops clicks arriving less than that many milliseconds after the last
 * accepted one, reading and writing a long state remembered by the modifier that creates it.
 */
package ru.zentevia.features.basket.ui.pickUpPoint.components;

import androidx.compose.runtime.SnapshotMutableLongStateImpl;

import kotlin.Unit;

import ru.zentevia.features.basket.logic.pickUpPoint.models.PickUpPointEvent;

import androidx.compose.runtime.MutableLongState;
import kotlin.jvm.functions.Function0;
import unnamed.ValueFunction;

public final class TopBarPickUpPointKt$TopBarPickUpPoint$lambda$0$0$0$$inlined$rippleClickable_ZoXql98$default$2$1 implements Function0 {

    /**
     * When null, every click goes straight to onClick with no timestamp check.
     */
    public final Long debounceMillis;
    public final MutableLongState lastClickTime;
    public final ValueFunction onClick;

    public TopBarPickUpPointKt$TopBarPickUpPoint$lambda$0$0$0$$inlined$rippleClickable_ZoXql98$default$2$1(Long l, MutableLongState h, ValueFunction function) {
        this.debounceMillis = l;
        this.lastClickTime = h;
        this.onClick = function;
    }

    @Override
    public final Object invoke() {
        Long l = this.debounceMillis;
        if (l != null) {
            MutableLongState h = this.lastClickTime;
            long currentTimeMillis = System.currentTimeMillis();
            SnapshotMutableLongStateImpl lastClickState = (SnapshotMutableLongStateImpl) h;
            // Clicks within the debounce interval are ignored
            if (currentTimeMillis - lastClickState.getLongValue() >= l.longValue()) {
                // The timestamp is set only on a forwarded click. With 300 ms and the initial 0, a
                // click at 2000 passes, one at 2200 is dropped, and one at 2300 passes.
                lastClickState.setLongValue(currentTimeMillis);
                this.onClick.invoke(PickUpPointEvent.OnClickRightIcon.INSTANCE);
            }
        } else {
            this.onClick.invoke(PickUpPointEvent.OnClickRightIcon.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
