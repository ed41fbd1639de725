/*
 * Composable body that lays out products as a vertical lazy grid with a fixed number of columns
 * and 12 dp gaps. invoke skips when Compose allows it. Otherwise it builds a
 * RelatedProductsGridContent from the captured products, header, footer, callbacks, measure scope
 * and width state, caches it in the composition, and passes it to LazyVerticalGrid with the stored
 * modifier and scroll state. The cached content is reused across recompositions until one of its
 * captured values changes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class LazyGridContentLambda implements Function2 {
    public final int $columns;
    public final ValueFunction onProductClick;
    public final Modifier $modifier;
    public final LazyGridState $state;
    public final Function2 footerContent;
    public final Function2 $headerContent;
    /**
     * widthState is passed on to the grid content; the body here never reads it.
     */
    public final MutableState widthState;
    public final ImmutableList $products;
    public final ValueFunction $onAddToCartClick;
    public final Function2 $onFavoriteClick;
    public final SubcomposeMeasureScope $density;

    /**
     * Parameter order differs from the field declaration order, so callers must pass values in the
     * order this constructor lists them.
     */
    public LazyGridContentLambda(
            int columns,
            Modifier modifier,
            LazyGridState state,
            Function2 headerContent,
            ImmutableList products,
            SubcomposeMeasureScope density,
            Function2 onFavoriteClick,
            ValueFunction onAddToCartClick,
            ValueFunction onProductClick,
            Function2 footerContent,
            MutableState widthState
    ) {
        this.$columns = columns;
        this.$modifier = modifier;
        this.$state = state;
        this.$headerContent = headerContent;
        this.$products = products;
        this.$density = density;
        this.$onFavoriteClick = onFavoriteClick;
        this.$onAddToCartClick = onAddToCartClick;
        this.onProductClick = onProductClick;
        this.footerContent = footerContent;
        this.widthState = widthState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int $changed = (Integer) obj2;
        // z is false only when the two low bits of $changed equal 2, as in 2 or 6; only then can
        // shouldExecute let the body be skipped.
        boolean z = ($changed & 3) != 2;
        int i = $changed & 1;
        if (composer.shouldExecute(z, i)) {
            OpaqueKey key = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            Arrangement arrangement = Arrangement.INSTANCE;
            Dp.Companion dpCompanion = Dp.Companion;
            arrangement.getClass();
            // Both arrangements are 12 dp, so the gaps between rows and between columns match.
            Arrangement.HorizontalOrVertical spacing = ComposeJavaCalls.spacedByDp(12.0f);
            Arrangement.HorizontalOrVertical otherSpacing = ComposeJavaCalls.spacedByDp(12.0f);
            // The column count is fixed at $columns whatever the available width.
            GridCells.Fixed columns = new GridCells.Fixed(this.$columns);
            // Every captured value is checked so the remembered content is rebuilt when one changes
            boolean invalid = composer.changed(this.$headerContent)
                    | composer.changed(this.$products)
                    | composer.changed(this.$density)
                    | composer.changed(this.$onFavoriteClick)
                    | composer.changed(this.$onAddToCartClick)
                    | composer.changed(this.onProductClick)
                    | composer.changed(this.footerContent)
                    | composer.changed(this.widthState);
            // Returns the value cached at this slot by an earlier composition, or the Empty marker
            // if nothing is cached yet.
            Object content = composer.rememberedValue();
            // Rebuilds when any checked value changed or nothing is cached; otherwise the earlier
            // instance is reused, so the grid gets the same content object.
            if (invalid || content == Composer.Companion.getEmpty()) {
                // $columns, $modifier and $state are not captured in the content; they go straight
                // to LazyVerticalGrid below.
                content = new RelatedProductsGridContent(
                        this.$products,
                        this.$headerContent,
                        this.$density,
                        this.$onFavoriteClick,
                        this.$onAddToCartClick,
                        this.onProductClick,
                        this.widthState,
                        this.footerContent
                );
                // Caches the new content, so the next composition can reuse it when nothing
                // changed.
                composer.updateRememberedValue(content);
            }
            // The cached object is cast to Function1, so RelatedProductsGridContent must implement
            // that interface or this cast fails.
            androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(columns, this.$modifier, this.$state, null, false, otherSpacing, spacing, null, false, null, (kotlin.jvm.functions.Function1) content,
                    composer, 1769472, 0, 920);
        } else {
            // Skipping leaves the grid emitted by the previous composition in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
