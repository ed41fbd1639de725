/*
 * Size-change listener that tracks the widest product card measured so far. Each reported IntSize
 * has its width converted from pixels to Dp using the captured measure-scope density. The shared
 * widthState is raised whenever the new width exceeds the stored one, and it is never lowered
 * here.
 */
package ru.zentevia.core.compose_design_system.components.relatedProducts;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;

import androidx.compose.ui.layout.SubcomposeMeasureScope;

import unnamed.ComposeJavaCalls;
import unnamed.ValueFunction;

final class ZenteviaRelatedProductsKt$ZenteviaRelatedProducts$1$1$contentPlaceable$1$1$1$4$1$1 implements ValueFunction {
    public final SubcomposeMeasureScope $density;
    public final MutableState $widthState;

    public ZenteviaRelatedProductsKt$ZenteviaRelatedProducts$1$1$contentPlaceable$1$1$1$4$1$1(SubcomposeMeasureScope density, MutableState widthState) {
        this.$density = density;
        this.$widthState = widthState;
    }

    @Override
    public final Object invoke(Object obj) {
        // An IntSize packs width into the upper 32 bits and height into the lower 32 bits of one
        // long.
        long size = ((IntSize) obj).getPackedValue();
        float current = ((Dp) this.$widthState.getValue()).getValue();
        // upper 32 bits of the packed size
        int measured = (int) (size >> 32);
        float measuredDp = ComposeJavaCalls.intPxToDp(this.$density, measured);
        // keep the largest measured value
        if (Float.compare(current, measuredDp) < 0) {
            // The pixel width is converted again rather than reusing measuredDp; both calls use
            // the same density and value.
            this.$widthState.setValue(ComposeJavaCalls.boxedDp(ComposeJavaCalls.intPxToDp(this.$density, measured)));
        }
        return Unit.INSTANCE;
    }
}
