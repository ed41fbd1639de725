/*
 * Draws the first basket step when the basket is empty: a centred column with a message, a button
 * that starts shopping and one card for each recommended product. Each tap becomes a
 * FistStepBasketEvent handed to onAction, the ValueFunction the caller passes in. The column holds
 * no state beyond its remembered scroll position. An empty product list leaves just the message
 * and the button.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.ImmutableList
import ru.zentevia.R
import ru.zentevia.core.compose_design_system.components.button.ZenteviaButton
import ru.zentevia.core.compose_design_system.components.relatedProducts.model.ProductUIModel
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent

/** The empty first basket step: its text, a go-shopping button and the recommended products. */
object BasketEmptyContent {
    @JvmStatic
    @Composable
    fun render(products: ImmutableList<ProductUIModel>, onAction: ValueFunction, modifier: Modifier = Modifier) {
        // Read once so that the outer padding and the gap between children both use the same
        // spacing16 value.
        val dimens = ZenteviaTheme.dimens
        Column(
            // the recommended products run below the screen: the column scrolls
            modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(dimens.spacing16),
            verticalArrangement = Arrangement.spacedBy(dimens.spacing16),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = stringResource(R.string.basket_empty_basket), style = ZenteviaTheme.typography.cardTitle)
            // The shopping button sends OnStartShoppingClick with no payload. The product
            // callbacks below pass only the product's id, and the like event also passes the
            // favourite flag that the card reports.
            ZenteviaButton(
                text = stringResource(R.string.go_shopping),
                onClick = { onAction.invoke(FistStepBasketEvent.OnStartShoppingClick) },
            )
            // Each recommended product sends the basket's recommended-item events.
            products.forEach { product ->
                ProductCard(
                    model = product,
                    onClick = { item, isFavorite -> onAction.invoke(FistStepBasketEvent.OnRecommendedLikeClick(item.id, isFavorite)) },
                    onCartClick = { onAction.invoke(FistStepBasketEvent.OnRecommendedAddToBasketClick(it.id)) },
                    onProductClick = { onAction.invoke(FistStepBasketEvent.OnRecommendedItemClick(it.id)) },
                )
            }
        }
    }
}
