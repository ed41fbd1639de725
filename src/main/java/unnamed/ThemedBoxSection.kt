/*
 * Fills the available space with the theme's tertiary surface colour and shows a related products
 * grid, padded 16 dp on each side. The grid's callbacks are turned into BasketScreenEvent values
 * and sent through onEvent.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

@Composable
fun ThemedBoxContent(
    items: RelatedProducts,
    modifier: Modifier = Modifier,
    onEvent: ValueFunction,
) {
    Box(
        modifier = modifier
            .background(ZenteviaTheme.colors.surfaceTertiary)
            .fillMaxSize(),
        contentAlignment = Alignment.Companion.f,
    ) {
        // The click, buy and favourite callbacks each wrap their product in a BasketScreenEvent,
        // with click also carrying the position. The footer gets the same items and onEvent, so
        // every action here reaches one handler.
        RelatedProductsGrid(
            items = items,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            onClick = { product, position ->
                onEvent.invoke(BasketScreenEvent.OnRelatedProductClick(product, position))
            },
            onBuyClick = { product -> onEvent.invoke(BasketScreenEvent.OnRelatedProductAddToCart(product)) },
            onFavoriteClick = { product -> onEvent.invoke(BasketScreenEvent.OnRelatedProductLongClick(product)) },
            relatedSection = {
                BasketFooter(
                    items = items,
                    onEvent = onEvent,
                    modifier = Modifier,
                )
            },
        )
    }
}
