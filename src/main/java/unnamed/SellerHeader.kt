/*
 * Draws one seller row in the basket: a 40 dp avatar, a gap, then the name above the city. The
 * whole row is tappable, and a tap hands FistStepBasketEvent.OnMasterClick with the seller id to
 * onAction, so the caller decides what the event does.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.components.ZenteviaImage
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent
import ru.zentevia.features.basket.logic.firstStep.models.SellerUIModel

/**
 * The seller above its works in the basket (written from BasketWorkSections.SellerSection, its
 * caller): avatar, name and city; tapping it opens the seller (OnMasterClick).
 */
@Composable
fun sellerHeader(model: SellerUIModel, onAction: (Any) -> Unit, modifier: Modifier = Modifier) {
    // The row centers its children vertically, so the avatar lines up with the middle of the two
    // text lines.
    Row(
        modifier = modifier.rippleClickable { onAction(FistStepBasketEvent.OnMasterClick(model.sellerId)) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The radius is half the 40 dp size.
        ZenteviaImage(iconUrl = model.icon, modifier = Modifier.size(40.dp), radius = 20.dp)
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            // The name uses the title style and the primary text color; the city below it uses
            // caption and secondary.
            Text(text = model.name, style = ZenteviaTheme.typography.title.copy(color = ZenteviaTheme.colors.textPrimary))
            Text(text = model.city, style = ZenteviaTheme.typography.caption.copy(color = ZenteviaTheme.colors.textSecondary))
        }
    }
}
