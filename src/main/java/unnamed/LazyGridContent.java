/*
 * Restart lambda for the related products grid. It keeps every argument of one RelatedProductsGrid
 * call and, when invoked with a Composer, repeats that call with the same values. Only the changed
 * mask is adjusted, by setting its lowest bit and passing it through updateChangedFlags; flags is
 * passed on untouched.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class LazyGridContent implements Function2 {
    public final int changed;
    public final ImmutableList items;
    public final Function2 onFavoriteClick;
    public final ValueFunction onProductClick;
    public final ValueFunction onAddToCartClick;
    public final Modifier modifier;
    public final LazyGridState gridState;
    public final int columns;
    public final Function2 headerContent;
    public final Function2 footerContent;
    public final int flags;

    /**
     * The parameters put onAddToCartClick before onProductClick, unlike the field order, and
     * invoke passes them in this parameter order, so callers must match it.
     */
    public LazyGridContent(ImmutableList items, Function2 onFavoriteClick, ValueFunction onAddToCartClick, ValueFunction onProductClick, Modifier modifier, LazyGridState gridState, int columns, Function2 headerContent, Function2 footerContent, int changed, int flags) {
        this.items = items;
        this.onFavoriteClick = onFavoriteClick;
        this.onAddToCartClick = onAddToCartClick;
        this.onProductClick = onProductClick;
        this.modifier = modifier;
        this.gridState = gridState;
        this.columns = columns;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // For example, a changed value of 6 becomes 7 before updateChangedFlags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RelatedProductsGridKt.RelatedProductsGrid(this.items, this.onFavoriteClick, this.onAddToCartClick, this.onProductClick, this.modifier, this.gridState, this.columns, this.headerContent, this.footerContent, composer, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
