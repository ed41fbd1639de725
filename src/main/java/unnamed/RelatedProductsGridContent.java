package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.grid.LazyGridInterval;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.components.relatedProducts.ZenteviaRelatedProductsKt$ZenteviaRelatedProducts$lambda$3$0$0$0$0$$inlined$itemsIndexed$default$1;
import ru.zentevia.core.compose_design_system.components.relatedProducts.ZenteviaRelatedProductsKt$ZenteviaRelatedProducts$lambda$3$0$0$0$0$$inlined$itemsIndexed$default$3;
import ru.zentevia.core.compose_design_system.components.relatedProducts.ZenteviaRelatedProductsKt$ZenteviaRelatedProducts$lambda$3$0$0$0$0$$inlined$itemsIndexed$default$4;

/**
 * Takes the grid scope and runs three steps in order: header slot, one indexed interval over
 * commonModel, then footer slot. All item callbacks and the style go to each item's content
 * lambda.
 */
public final class RelatedProductsGridContent implements ValueFunction {
    public final ItemList commonModel;
    public final BiValueFunction headerContent;
    public final ItemClickAction onItemClick;
    public final BiValueFunction onFavoriteClick;
    public final ValueFunction onAddToCartClick;
    public final ValueFunction onMoreClick;
    public final MutableState style;
    public final BiValueFunction footerContent;

    public RelatedProductsGridContent(ItemList commonModel, BiValueFunction headerContent, ItemClickAction onItemClick, BiValueFunction onFavoriteClick,
            ValueFunction onAddToCartClick, ValueFunction onMoreClick, MutableState style, BiValueFunction footerContent) {
        this.commonModel = commonModel;
        this.headerContent = headerContent;
        this.onItemClick = onItemClick;
        this.onFavoriteClick = onFavoriteClick;
        this.onAddToCartClick = onAddToCartClick;
        this.onMoreClick = onMoreClick;
        this.style = style;
        this.footerContent = footerContent;
    }

    @Override // unnamed.ValueFunction
    public final Object invoke(Object obj) {
        GridScope gridScope = (GridScope) obj;
        androidx.compose.foundation.lazy.grid.e.a(gridScope, new DispatchingFunction(28), new ComposableLambdaImpl(-1846513911, true, new ComposableSlotFunction(0, this.headerContent)));
        ServiceDefinitionDispatcher serviceDefinitionDispatcher = new ServiceDefinitionDispatcher(23);
        // commonModel is used as a List, and its size here fixes the interval's item count. An
        // empty list gives 0 items, while the header and footer steps still run. Key, type and
        // content lambdas all receive this same list.
        List list = this.commonModel;
        ((LazyGridIntervalContent) gridScope).b.a(list.size(), new LazyGridInterval(new ZenteviaRelatedProductsKt$ZenteviaRelatedProducts$lambda$3$0$0$0$0$$inlined$itemsIndexed$default$1(serviceDefinitionDispatcher, list), LazyGridIntervalContent.d, new ZenteviaRelatedProductsKt$ZenteviaRelatedProducts$lambda$3$0$0$0$0$$inlined$itemsIndexed$default$3(list), new ComposableLambdaImpl(-1942245546, true, new ZenteviaRelatedProductsKt$ZenteviaRelatedProducts$lambda$3$0$0$0$0$$inlined$itemsIndexed$default$4(list, this.onItemClick, this.onFavoriteClick, this.onAddToCartClick, this.onMoreClick, this.style))));
        androidx.compose.foundation.lazy.grid.e.a(gridScope, new DispatchingFunction(29), new ComposableLambdaImpl(-725250176, true, new ComposableSlotFunction(1, this.footerContent)));
        return Unit.a;
    }
}
