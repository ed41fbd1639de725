/*
 * Draws one unpaid-order card from a ShopUnpaidOrderUIModel: a thick separator, a titled header,
 * the seller block, the order total, then the time left beside a details button. The composable
 * keeps no state; every text comes from the model or string resources, and every font size passes
 * through adjustedFontSize. SellerHeader receives onClick directly, and the button calls it with
 * model.seller, so both report through the same handler.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.components.button.ZenteviaButton
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.firstStep.models.SellerUIModel
import ru.zentevia.features.basket.logic.firstStep.models.ShopUnpaidOrderUIModel

@Composable
fun ShopUnpaidOrderSection(
    model: ShopUnpaidOrderUIModel,
    onClick: (SellerUIModel) -> Unit,
) {
    // The surface background is drawn under every child, so both dividers appear on top of it.
    Column(
        modifier = Modifier
            .background(ZenteviaTheme.colors.surface)
            .padding()
    ) {
        // This 12 dp separator marks the top edge of the card against content above it.
        HorizontalDivider(thickness = 12.dp, color = ZenteviaTheme.colors.separator)
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it; the padding is start 16, top 16, end 8, bottom 16, leaving 8 dp before the
            // title.
            Image(
                painter = painterResource(id = R.drawable.ic_small_filter),
                contentDescription = null,
                modifier = Modifier
                    .padding(16.dp, 16.dp, 8.dp, 16.dp),
            )
            Text(
                text = stringResource(R.string.basket_active_order),
                style = ZenteviaTheme.typography.titleText.copy(
                    color = ZenteviaTheme.colors.textPrimary,
                    fontSize = adjustedFontSize(ZenteviaTheme.typography.titleText.fontSize),
                ),
            )
        }
        // A 1 dp divider, much thinner than the top one, separates the header from the seller
        // block.
        HorizontalDivider(thickness = 1.dp, color = ZenteviaTheme.colors.divider)
        // The padding reads start 16, top 20, end 16, bottom 12, giving the seller block more
        // space above than below.
        SellerHeader(
            model = model.seller,
            onClick = onClick,
            modifier = Modifier.padding(16.dp, 20.dp, 16.dp, 12.dp),
        )
        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 20.dp)
        ) {
            // The 4 dp end padding is the only gap between the label and the amount; only the
            // amount uses textAccent.
            Text(
                text = stringResource(R.string.basket_total_order),
                modifier = Modifier
                    .padding(end = 4.dp),
                style = ZenteviaTheme.typography.bodyText.copy(
                    color = ZenteviaTheme.colors.textPrimary,
                    fontSize = adjustedFontSize(ZenteviaTheme.typography.bodyText.fontSize),
                ),
            )
            Text(
                text = model.costTotal,
                style = ZenteviaTheme.typography.bodyText.copy(
                    color = ZenteviaTheme.colors.textAccent,
                    fontSize = adjustedFontSize(ZenteviaTheme.typography.bodyText.fontSize),
                ),
            )
        }
        // fillMaxWidth gives SpaceBetween room to push the button to the right edge. Bottom
        // alignment lines the time-left text up with the button's bottom.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom,
        ) {
            Text(
                text = model.timeLeft,
                style = ZenteviaTheme.typography.labelText.copy(
                    color = ZenteviaTheme.colors.textPrimary,
                    fontSize = adjustedFontSize(ZenteviaTheme.typography.labelText.fontSize),
                ),
            )
            // The lambda ignores the button's own state and always passes model.seller.
            ZenteviaButton(
                text = stringResource(R.string.order_detail),
                onClick = {
                    onClick.invoke(model.seller)
                },
            )
        }
    }
}
