/*
 * Renders a full-width information block for the basket's delivery step, with a title, a main
 * message and a smaller secondary message stacked and centred in a column. The two lower texts
 * choose their string resources from the delivery type and the isProd flag. Every text takes its
 * style from the theme, with the font size passed through maxSp.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.R
import ru.zentevia.features.basket.logic.secondStep.models.DeliveryType

@Composable
fun DeliveryInfo(deliveryType: DeliveryType, isProd: Boolean, modifier: Modifier) {
    // The background comes before the padding in the modifier chain, so the secondary colour fills
    // the padded area as well as the text bounds. The caller's modifier is applied first.
    Column(
        modifier = modifier
            .background(
                color = ZenteviaTheme.colors.backgroundSecondary,
                shape = RectangleShape
            )
            .fillMaxWidth()
            .padding(
                horizontal = ZenteviaTheme.dimens.spacingMedium,
                vertical = ZenteviaTheme.dimens.spacingLarge
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.delivery_description),
            style = ZenteviaTheme.typography.title.copy(
                fontSize = maxSp(ZenteviaTheme.typography.title.fontSize)
            ),
            modifier = Modifier
                .padding(bottom = ZenteviaTheme.dimens.spacingMedium),
        )
        // The alternate wording is used only when isProd is false and the type is
        // DELIVERY_BY_AGREEMENT. In production, or for any other type, the default empty-address
        // string is shown.
        Text(
            text = stringResource(
                if (!isProd && deliveryType == DeliveryType.DELIVERY_BY_AGREEMENT)
                    R.string.empty_shipping_address_not_prod_delivery_by_agreement else R.string.empty_shipping_address,
            ),
            style = ZenteviaTheme.typography.body.copy(
                fontSize = maxSp(ZenteviaTheme.typography.body.fontSize)
            ),
            modifier = Modifier
                .padding(bottom = ZenteviaTheme.dimens.spacingSmall),
        )
        // This text uses the same condition as the main message, so the two texts switch together
        // and have to be changed as a pair.
        Text(
            text = stringResource(
                if (!isProd && deliveryType == DeliveryType.DELIVERY_BY_AGREEMENT)
                    R.string.empty_shipping_address_not_prod_secondary_description_delivery_by_agreement else R.string.empty_shipping_address_secondary_description,
            ),
            style = ZenteviaTheme.typography.caption.copy(
                fontSize = maxSp(ZenteviaTheme.typography.caption.fontSize)
            ),
        )
    }
}
