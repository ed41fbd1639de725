/*
 * Draws a BadgeUIModel as one vertically centred row: the theme's extra-small start padding, then
 * a 16 dp icon loaded through Coil when the model has one, then the text in caption style.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ru.zentevia.core.compose_design_system.components.relatedProducts.model.BadgeUIModel
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

/**
 * One delivery label of a product card: an optional icon followed by the label text, in the
 * label's own text colour when it has one.
 */
@Composable
fun MediumLabelWithIcon(
    model: BadgeUIModel,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.padding(start = ZenteviaTheme.dimens.spacingXs),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null or empty icon string skips both the image and its spacer, so the text then starts
        // right at the row's padding.
        if (!model.icon.isNullOrEmpty()) {
            // The null content description marks the icon as decorative for accessibility
            // services.
            AsyncImage(
                model = model.icon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacingXxs))
        }
        // With a null model colour the text uses the theme's primary text colour; otherwise the
        // colour string goes through parseColorOrDefault.
        Text(
            text = model.text,
            style = ZenteviaTheme.typography.captionRegular.copy(
                color = model.color?.let { parseColorOrDefault(it) } ?: ZenteviaTheme.colors.textPrimary,
            ),
        )
    }
}
