/*
 * Composable body for one lazy-grid cell in the related-products list. It uses the composer's
 * change bits to decide whether to run or skip. When it runs, it reads the product at the cell
 * index and remembers a size listener keyed on the measure-scope density. It then renders
 * ProductCard with the shared width state's current Dp value. The size listener feeds measured
 * card widths back into that same width state.
 */
package ru.zentevia.core.compose_design_system.components.relatedProducts;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.components.relatedProducts.model.ProductUIModel;

import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import unnamed.ProductCardKt;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import unnamed.ValueFunction;

public final class ZenteviaRelatedProductsKt$ZenteviaRelatedProducts$lambda$3$0$0$0$0$$inlined$itemsIndexed$default$4 implements Function4 {
    public final List $products$inlined;
    public final SubcomposeMeasureScope $density$inlined;
    public final Function2 $itemContent$inlined;
    public final ValueFunction $onClickAction$inlined;
    public final ValueFunction $onLongClickAction$inlined;
    public final MutableState $widthState$inlined;

    public ZenteviaRelatedProductsKt$ZenteviaRelatedProducts$lambda$3$0$0$0$0$$inlined$itemsIndexed$default$4(List list, SubcomposeMeasureScope density, Function2 itemContent, ValueFunction onClickAction, ValueFunction onLongClickAction, MutableState widthState) {
        this.$products$inlined = list;
        this.$density$inlined = density;
        this.$itemContent$inlined = itemContent;
        this.$onClickAction$inlined = onClickAction;
        this.$onLongClickAction$inlined = onLongClickAction;
        this.$widthState$inlined = widthState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyGridItemScope $receiver = (LazyGridItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer $composer = (Composer) obj3;
        int $changed = ((Number) obj4).intValue();
        int $dirty;
        // When bits 1–2 (mask 6) of $changed are clear, the caller has not said whether the grid
        // scope changed. The composer is asked, giving 4 for changed or 2 for unchanged, and the
        // result is merged with $changed.
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed($receiver) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Same scheme for the index in bits 4–5 (mask 48): 32 means changed and 16 means
        // unchanged.
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(index) ? 32 : 16;
        }
        Composer $composer2 = $composer;
        // Mask 147 picks bits 1, 2, 16 and 128. The body is eligible to skip only when the result
        // is 146, that is, both arguments read as unchanged (2 and 16) and bit 128 is set. For
        // example, $changed 0 with nothing changed gives $dirty 18, and 18 & 147 = 18 ≠ 146, so
        // the body runs.
        if ($composer2.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            OpaqueKey opaqueKey = (OpaqueKey) ComposerKt.getInvocation();
            // The index comes from the grid and is used directly on the products list; a list
            // shorter than the grid's item count would throw here.
            ProductUIModel product = (ProductUIModel) this.$products$inlined.get(index);
            $composer2.startReplaceGroup(906225248);
            SubcomposeMeasureScope density = this.$density$inlined;
            // Checking density before reading the remembered slot records it as the listener's
            // key. A new density yields a listener that converts with the new density, while an
            // unchanged one reuses the stored listener.
            boolean densityChanged = $composer2.changed(density);
            Object sizeListener = $composer2.rememberedValue();
            MutableState widthState = this.$widthState$inlined;
            // create the size listener again when the density changed or nothing is remembered yet
            if (densityChanged || sizeListener == Composer.Companion.getEmpty()) {
                sizeListener = new ZenteviaRelatedProductsKt$ZenteviaRelatedProducts$1$1$contentPlaceable$1$1$1$4$1$1(density, widthState);
                $composer2.updateRememberedValue(sizeListener);
            }
            Modifier modifier$iv = OnRemeasuredModifierKt.onSizeChanged(Modifier.Companion, (kotlin.jvm.functions.Function1) sizeListener);
            // Reading the state's value during composition ties this cell to widthState. When the
            // listener raises the stored width, cells reading it recompose with the larger value.
            float width = ((Dp) widthState.getValue()).getValue();
            ProductCardKt.ProductCard(product, this.$itemContent$inlined, (kotlin.jvm.functions.Function1) this.$onClickAction$inlined, (kotlin.jvm.functions.Function1) this.$onLongClickAction$inlined, modifier$iv, width, $composer2, 0, 0);
            $composer2.endReplaceGroup();
        } else {
            // When skipping, the cell's previous output is kept unchanged, and the product,
            // listener and width are not read again.
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
