/*
 * Measure policy for a subcomposed lazy grid. It builds a LazyGridContentLambda from its stored
 * grid arguments plus the current SubcomposeMeasureScope and subcomposes that content under one
 * slot. It then measures the first result with the incoming constraints and lays it out at the
 * measured size. The scope is handed into the content lambda, so the grid content receives the
 * same measure scope that is laying it out.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class LazyGridComposable implements Function2 {
    public final int columns;
    public final Modifier modifier;
    public final LazyGridState state;
    public final Function2 header;
    public final ImmutableList items;
    public final Function2 onFavoriteClick;
    public final ValueFunction onAddToCartClick;
    public final ValueFunction onProductClick;
    public final Function2 footer;
    public final MutableState sizeState;

    public LazyGridComposable(int columns, Modifier modifier, LazyGridState state, Function2 header, ImmutableList items, Function2 onFavoriteClick, ValueFunction onAddToCartClick, ValueFunction onProductClick, Function2 footer, MutableState sizeState) {
        this.columns = columns;
        this.modifier = modifier;
        this.state = state;
        this.header = header;
        this.items = items;
        this.onFavoriteClick = onFavoriteClick;
        this.onAddToCartClick = onAddToCartClick;
        this.onProductClick = onProductClick;
        this.footer = footer;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubcomposeMeasureScope subcomposeScope = (SubcomposeMeasureScope) obj;
        Object constraints = obj2;
        // getClass throws NullPointerException on a null scope before any content is built.
        subcomposeScope.getClass();
        // The slot id is fixed at 1, so each measure pass reuses the same subcomposition slot
        // instead of creating a new one.
        Integer count = 1;
        LazyGridContentLambda contentLambda = new LazyGridContentLambda(this.columns, this.modifier, this.state, this.header, this.items, subcomposeScope, this.onFavoriteClick, this.onAddToCartClick, this.onProductClick, this.footer, this.sizeState);
        List subcomposeSlots = subcomposeScope.subcompose(count, (Function2) new ComposableLambdaImpl(-278918827, true, contentLambda));
        // CollectionsKt.first throws NoSuchElementException if the content emits no measurable;
        // any further measurables are ignored.
        Placeable placeable = ComposeJavaCalls.measureBoxed((Measurable) CollectionsKt.first(subcomposeSlots), constraints);
        // The layout takes exactly the placeable's width and height and has no alignment lines.
        return subcomposeScope.layout(placeable.getWidth(), placeable.getHeight(), MapsKt.emptyMap(), (kotlin.jvm.functions.Function1) new PlacementBlock(placeable, 8));
    }
}
