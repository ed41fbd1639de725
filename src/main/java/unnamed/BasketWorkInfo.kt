/*
 * Draws one basket work as a clickable row: a 64 dp image, a weighted column of texts and a
 * favourite heart at the end. It holds no state. Every input comes from the caller, and each tap
 * leaves through onEvent as a FistStepBasketEvent: OnWorkClick for the row and OnLikeClick for the
 * heart. Availability changes only the colour of the title and price, and the old price, discount
 * and status lines are drawn only when they are not null.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.components.ZenteviaImage
import ru.zentevia.core.compose_design_system.icons.Icons
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.firstStep.models.FistStepBasketEvent

/**
 * The info block of a basket work (written from BasketWorkItem, its caller): image, title, price
 * with the old price and discount when there is one, and the delivery text. Tapping it opens the
 * work; the heart toggles the favourite. An unavailable work shows its texts dimmed.
 */
@Composable
fun BasketWorkInfo(
    workId: Long,
    sellerId: Long,
    title: String,
    imageUrl: String,
    price: String,
    oldPrice: String?,
    discount: String?,
    statusText: String?,
    isAvailable: Boolean,
    isFavorite: Boolean,
    onEvent: ValueFunction,
    modifier: Modifier?,
) {
    // Unavailable works get textTertiary instead of textPrimary. Only the title and price use this
    // colour; the old price, discount and status keep their own colours.
    val textColor = if (isAvailable) ZenteviaTheme.colors.textPrimary else ZenteviaTheme.colors.textTertiary
    // A null modifier falls back to a plain Modifier. The click is applied before the padding, so
    // the tap area covers the padded edge as well.
    Row(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .rippleClickable { onEvent.invoke(FistStepBasketEvent.OnWorkClick(workId)) }
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        ZenteviaImage(iconUrl = imageUrl, modifier = Modifier.size(64.dp))
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the text column the width left after the image, the spacer and the
        // heart, so the heart keeps its place at the end of the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = title, style = ZenteviaTheme.typography.body.copy(color = textColor))
            Row {
                Text(text = price, style = ZenteviaTheme.typography.title.copy(color = textColor))
                // A null oldPrice adds neither the text nor its 8 dp spacer, but an empty string
                // still adds both; the discount below behaves the same way.
                oldPrice?.let {
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = it,
                        style = ZenteviaTheme.typography.caption.copy(
                            color = ZenteviaTheme.colors.textSecondary,
                            textDecoration = TextDecoration.LineThrough
                        )
                    )
                }
                discount?.let {
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(text = it, style = ZenteviaTheme.typography.caption.copy(color = ZenteviaTheme.colors.textAccent))
                }
            }
            statusText?.let {
                Text(text = it, style = ZenteviaTheme.typography.caption.copy(color = ZenteviaTheme.colors.textSecondary))
            }
        }
        // The heart sends the flipped state. For example, with isFavorite true the event carries
        // false.
        Image(
            painter = if (isFavorite) Icons.iconFavoriteActivated24 else Icons.iconFavoriteUnactivated24,
            contentDescription = null,
            modifier = Modifier.rippleClickable { onEvent.invoke(FistStepBasketEvent.OnLikeClick(workId, !isFavorite)) }
        )
    }
}
