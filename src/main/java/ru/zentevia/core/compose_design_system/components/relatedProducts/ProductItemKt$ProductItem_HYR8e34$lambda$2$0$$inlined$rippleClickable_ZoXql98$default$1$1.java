/*
 * Click handler for a product item that optionally throttles repeated clicks. When a debounce
 * interval is given, it compares the current wall-clock time with the last accepted click time
 * held in a shared MutableLongState. It drops clicks that come too soon and records the time of
 * each accepted one. Each accepted click forwards the product's id and favourite flag to the
 * onClick callback.
 */
package ru.zentevia.core.compose_design_system.components.relatedProducts;

import androidx.compose.runtime.SnapshotMutableLongStateImpl;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.components.relatedProducts.model.ProductUIModel;

import androidx.compose.runtime.MutableLongState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductItemKt$ProductItem_HYR8e34$lambda$2$0$$inlined$rippleClickable_ZoXql98$default$1$1 implements Function0 {
    public final Long $debounceMillis;
    public final MutableLongState $lastClickTime;
    public final Function2 $onClick;
    public final ProductUIModel $product;

    public ProductItemKt$ProductItem_HYR8e34$lambda$2$0$$inlined$rippleClickable_ZoXql98$default$1$1(Long l, MutableLongState lastClickTime, Function2 onClick, ProductUIModel product) {
        this.$debounceMillis = l;
        this.$lastClickTime = lastClickTime;
        this.$onClick = onClick;
        this.$product = product;
    }

    @Override
    public final Object invoke() {
        Long l = this.$debounceMillis;
        // A null debounce disables throttling, so every click reaches onClick and lastClickTime is
        // never written.
        if (l != null) {
            long currentTimeMillis = System.currentTimeMillis();
            SnapshotMutableLongStateImpl lastClick = (SnapshotMutableLongStateImpl) this.$lastClickTime;
            // ignore clicks inside the debounce interval
            if (currentTimeMillis - lastClick.getLongValue() < l) {
                return Unit.INSTANCE;
            }
            // The timestamp is stored only for accepted clicks, so a burst of rapid taps cannot
            // keep extending the window. With a 500 ms debounce and a last click at 1000, a tap at
            // 1300 is dropped (300 < 500), while a tap at 1600 is accepted (600 ≥ 500) and stores
            // 1600.
            lastClick.setLongValue(currentTimeMillis);
        }
        ProductUIModel product = this.$product;
        // Both values come straight from the product and are passed unchecked to onClick in the
        // order id, inFavorite. Either may be null if the model returns null.
        Long id = product.getId();
        Boolean inFavorite = product.getInFavorite();
        this.$onClick.invoke(id, inFavorite);
        return Unit.INSTANCE;
    }
}
