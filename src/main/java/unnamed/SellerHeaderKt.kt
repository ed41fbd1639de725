/*
 * Shows one seller as a tappable full-width row: a round avatar loaded asynchronously, followed by
 * the seller's name and city stacked in a column.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.firstStep.models.SellerUIModel

/**
 * The whole SellerUIModel is passed back on click, so the handler does not need a separate lookup.
 */
@Composable
internal fun SellerHeader(
    model: SellerUIModel,
    onClick: (SellerUIModel) -> Unit,
    modifier: Modifier
) {
    // The click modifier sits on the row itself, so tapping the avatar, the spacing or the text
    // all fire onClick.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .rippleClickable { onClick(model) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A solid surface-colored painter shown while the icon loads.
        val placeholder = ColorPainter(ZenteviaTheme.colors.surface)
        // The same color is shown if loading fails, so a broken or missing icon looks like the
        // loading state.
        val error = ColorPainter(ZenteviaTheme.colors.surface)

        // Crop scaling fills the square avatar before the circle clip. contentDescription is null,
        // so accessibility services skip the image.
        AsyncImage(
            model = model.icon,
            contentDescription = null,
            modifier = Modifier
                .size(ZenteviaTheme.dimens.avatarSize)
                .clip(CircleShape)
                .animateContentSize(),
            placeholder = placeholder,
            error = error,
            contentScale = ContentScale.Crop
        )

        // A fixed gap between the avatar and the text column.
        Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacingMedium))

        // The name sits above the city inside the column.
        Column {
            // The title style keeps its own size passed through unscaledFontSize and only
            // overrides the color.
            Text(
                text = model.name,
                style = ZenteviaTheme.typography.title.copy(
                    color = ZenteviaTheme.colors.textPrimary,
                    fontSize = unscaledFontSize(ZenteviaTheme.typography.title.fontSize)
                )
            )

            // The city uses the body style in the secondary text color, with the same font size
            // handling as the name.
            Text(
                text = model.city,
                style = ZenteviaTheme.typography.body.copy(
                    color = ZenteviaTheme.colors.textSecondary,
                    fontSize = unscaledFontSize(ZenteviaTheme.typography.body.fontSize)
                )
            )
        }
    }
}
