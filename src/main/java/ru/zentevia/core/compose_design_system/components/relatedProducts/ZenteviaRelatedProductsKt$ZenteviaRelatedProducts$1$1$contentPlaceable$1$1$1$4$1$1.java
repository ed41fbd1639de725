package ru.zentevia.core.compose_design_system.components.relatedProducts;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;

import unnamed.SubcomposeScope;
import unnamed.ValueFunction;

/**
 * Size callback that raises the shared widthState to the largest value measured so far and never
 * lowers it.
 */
final class ZenteviaRelatedProductsKt$ZenteviaRelatedProducts$1$1$contentPlaceable$1$1$1$4$1$1 implements ValueFunction {
    public final SubcomposeScope $density;
    public final MutableState $widthState;

    public ZenteviaRelatedProductsKt$ZenteviaRelatedProducts$1$1$contentPlaceable$1$1$1$4$1$1(SubcomposeScope density, MutableState widthState) {
        this.$density = density;
        this.$widthState = widthState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The size arrives packed into one long; only one 32-bit half is read below.
        long size = ((IntSize) obj).a;
        float current = ((Dp) this.$widthState.getValue()).a;
        // lower 32 bits of the packed size
        int measured = (int) (size & 4294967295L);
        float measuredDp = this.$density.k0(measured);
        // keep the largest measured value
        if (Float.compare(current, measuredDp) < 0) {
            // Only a strictly larger value is written, so repeated equal sizes cause no state
            // write.
            this.$widthState.setValue(Dp.a(this.$density.k0(measured)));
        }
        return Unit.INSTANCE;
    }
}
