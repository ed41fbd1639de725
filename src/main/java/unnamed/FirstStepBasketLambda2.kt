/*
 * Acts as one composable-content callback whose kind picks one of four behaviors. Kind 0 draws a
 * promo row with a sale text and a basket button, and kind 1 draws FirstStepBasketScreen. Kinds 2
 * and 3 launch ProductSaleUpdate on the view model with mode 0 or 1. The composable branches cast
 * the stored @Composable lambdas to (Composer, Int) -> Unit and call them with the composer from
 * p1. The sale branches instead read p1 and p2 as product ids.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.components.button.model.ButtonRole
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.firstStep.FistStepBasketViewModel

class FirstStepBasketLambda2(
    val viewModel: FistStepBasketViewModel,
    val kind: Int,
    marker: Byte,
) : ComposableContent {

    // Uses the passed kind with a default marker
    constructor(viewModel: FistStepBasketViewModel, kind: Int) : this(viewModel, kind, 0)

    private val promoRowContent: @Composable () -> Unit = { PromoRow() }

    private val mainContent: @Composable () -> Unit = { FirstStepBasketScreen(viewModel) }

    /**
     * Any kind above 2 falls to the increase branch, so kind 7 behaves like kind 3.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
       0 -> promoRow(p1, p2)
       1 -> contentMain(p1, p2)
       2 -> saleControlDecrease(p1, p2)
       else -> saleControlIncrease(p1, p2)
    }

    // Composable lambdas are compiled to functions taking the composer and the changed flags
    @Suppress("UNCHECKED_CAST")
    private fun contentMain(p1: Any?, p2: Any?) {
        (mainContent as (Composer, Int) -> Unit).invoke(p1 as Composer, refreshChangedFlags(1))
    }

    /**
     * Passes p2 through as the changed flags. contentMain ignores p2 and recomputes them with
     * refreshChangedFlags(1).
     */
    @Suppress("UNCHECKED_CAST")
    private fun promoRow(p1: Any?, p2: Any?) {
        (promoRowContent as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
    }

    @Composable
    private fun PromoRow() {
        // Stacks the spacer, text and button top to bottom, centered horizontally.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            // copy keeps the rest of bodyNormalM and replaces only the font size, passed through
            // adjustedFontSize, and the color.
            Text(
                text = stringResource(R.string.product_sale),
                style = ZenteviaTheme.typography.bodyNormalM.copy(
                    fontSize = adjustedFontSize(ZenteviaTheme.typography.bodyNormalM.fontSize),
                    color = ZenteviaTheme.colors.n0,
                ),
            )
            // remember keyed on viewModel keeps the same BasketViewModelAction across
            // recompositions until the view model instance changes.
            Button(
                text = stringResource(R.string.toBasket),
                onClick = remember(viewModel) { BasketViewModelAction(viewModel, 10) },
                role = ButtonRole.Secondary,
                modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp),
            )
        }
    }

    /**
     * p1 must be a non-null Long, but p2 may be null. This branch passes mode 1, the only
     * difference from the decrease branch.
     */
    private fun saleControlIncrease(p1: Any?, p2: Any?) {
        val basketProductId = p1 as Long
        val productSaleId = p2 as Long?
        viewModel.launchAction(ProductSaleUpdate(basketProductId, productSaleId, viewModel, 1))
    }

    /**
     * Same casts as the increase branch, but passes mode 0.
     */
    private fun saleControlDecrease(p1: Any?, p2: Any?) {
        val basketProductId = p1 as Long
        val productSaleId = p2 as Long?
        viewModel.launchAction(ProductSaleUpdate(basketProductId, productSaleId, viewModel, 0))
    }
}
