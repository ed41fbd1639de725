/*
 * Supplies the body of a lazy grid. The constructor only stores the model list, the header and
 * footer slots, a density scope, three click callbacks and a width state; invoke does all the work
 * when the grid calls it with its LazyGridScope. Each invoke call builds new lambdas and wrappers,
 * so nothing is cached between calls.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.components.relatedProducts.ZenteviaRelatedProductsKt$ZenteviaRelatedProducts$lambda$3$0$0$0$0$$inlined$itemsIndexed$default$1;
import ru.zentevia.core.compose_design_system.components.relatedProducts.ZenteviaRelatedProductsKt$ZenteviaRelatedProducts$lambda$3$0$0$0$0$$inlined$itemsIndexed$default$3;
import ru.zentevia.core.compose_design_system.components.relatedProducts.ZenteviaRelatedProductsKt$ZenteviaRelatedProducts$lambda$3$0$0$0$0$$inlined$itemsIndexed$default$4;

/**
 * Takes the grid scope and runs three steps in order: header slot, one indexed interval over
 * commonModel, then footer slot. All item callbacks and the width state go to each item's content
 * lambda.
 */
public final class RelatedProductsGridContent implements ValueFunction {
    public final ImmutableList commonModel;
    public final Function2 headerContent;
    /**
     * Used only by the item content lambda; the header and footer do not see it.
     */
    public final SubcomposeMeasureScope density;
    public final Function2 onFavoriteClick;
    public final ValueFunction onAddToCartClick;
    public final ValueFunction onProductClick;
    public final MutableState widthState;
    public final Function2 footerContent;

    public RelatedProductsGridContent(ImmutableList commonModel, Function2 headerContent, SubcomposeMeasureScope density, Function2 onFavoriteClick,
            ValueFunction onAddToCartClick, ValueFunction onProductClick, MutableState widthState, Function2 footerContent) {
        this.commonModel = commonModel;
        this.headerContent = headerContent;
        this.density = density;
        this.onFavoriteClick = onFavoriteClick;
        this.onAddToCartClick = onAddToCartClick;
        this.onProductClick = onProductClick;
        this.widthState = widthState;
        this.footerContent = footerContent;
    }

    @Override // unnamed.ValueFunction
    public final Object invoke(Object obj) {
        LazyGridScope gridScope = (LazyGridScope) obj;
        // The header is a single item with a null key and null content type. GridCellsSpec(28) is
        // its span function, and ComposableSlotFunction with 0 wraps headerContent for the
        // composable lambda.
        gridScope.item(null, (kotlin.jvm.functions.Function1) new GridCellsSpec(28), null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-1846513911, true, new ComposableSlotFunction(0, this.headerContent)));
        // This ServiceDefinitionDispatcher is passed with the list into the key lambda of the item
        // interval.
        ServiceDefinitionDispatcher serviceDefinitionDispatcher = new ServiceDefinitionDispatcher(23);
        // The item count is list.size(), read once here. An empty commonModel adds no product
        // cells, but the header and footer are still added. The key, content type and item content
        // lambdas all get the same list, so index i names the same element in each.
        List list = this.commonModel;
        // The span is left null, so each item takes the grid's default span.
        gridScope.items(list.size(), new ZenteviaRelatedProductsKt$ZenteviaRelatedProducts$lambda$3$0$0$0$0$$inlined$itemsIndexed$default$1(serviceDefinitionDispatcher, list), null, new ZenteviaRelatedProductsKt$ZenteviaRelatedProducts$lambda$3$0$0$0$0$$inlined$itemsIndexed$default$3(list), (kotlin.jvm.functions.Function4) new ComposableLambdaImpl(-1942245546, true, new ZenteviaRelatedProductsKt$ZenteviaRelatedProducts$lambda$3$0$0$0$0$$inlined$itemsIndexed$default$4(list, this.density, this.onFavoriteClick, this.onAddToCartClick, this.onProductClick, this.widthState)));
        // The footer mirrors the header, using GridCellsSpec(29) and ComposableSlotFunction with
        // 1. It comes after the product cells because grid items are laid out in the order they
        // are added.
        gridScope.item(null, (kotlin.jvm.functions.Function1) new GridCellsSpec(29), null, (kotlin.jvm.functions.Function3) new ComposableLambdaImpl(-725250176, true, new ComposableSlotFunction(1, this.footerContent)));
        return Unit.INSTANCE;
    }
}
