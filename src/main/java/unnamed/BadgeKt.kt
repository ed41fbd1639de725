/*
 * Renders a badge row from a BadgeUIModel, with a linear gradient drawn behind the content, an
 * optional 16dp icon loaded by Coil's AsyncImage, and then the text. The gradient uses the start
 * and end colors only when both are set. Otherwise it repeats the single background color, so the
 * brush paints a flat fill. The text's padding and color depend on whether an icon is present and
 * whether the model supplies a text color.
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
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ru.zentevia.core.compose_design_system.components.relatedProducts.model.BadgeUIModel
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

@Composable
internal fun Badge(
    model: BadgeUIModel,
    modifier: Modifier = Modifier,
) {
    // A linear gradient needs two stops, so when either endpoint is null both stops take
    // model.background; for example, a start color with a null end color still gives a solid
    // background.
    val badgeColor =
        if (model.startBackgroundColor != null && model.endBackgroundColor != null) listOf(
            parseColorOrDefault(model.startBackgroundColor),
            parseColorOrDefault(model.endBackgroundColor),
        ) else listOf(
            parseColorOrDefault(model.background),
            parseColorOrDefault(model.background)
        )

    // A null icon string and an empty one both count as no icon, so neither the image nor its two
    // spacers are composed.
    val isIcon = !model.icon.isNullOrEmpty()

    // drawBehind paints the gradient under the row's children across the size set by the caller's
    // modifier, with no shape or clip added here.
    Row(
        modifier = modifier.then(Modifier.drawBehind { drawRect(Brush.linearGradient(badgeColor)) }),
        verticalAlignment = Alignment.CenterVertically,

        ) {
        if (isIcon) {
            Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacingXxs))
            AsyncImage(
                model = model.icon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.spacingXxs))
        }

        // When model.color is null, the style below falls back to the theme surface color.
        val textColor = if (model.color != null) {
            parseColorOrDefault(model.color)
        } else {
            null
        }
        val badgeStyle = ZenteviaTheme.typography.caption.copy(
            color = textColor ?: ZenteviaTheme.colors.surface,
            fontSize = fontSizeToEm(ZenteviaTheme.typography.caption.fontSize)
        )

        // With an icon, the trailing spacer already separates image and text, so the text's start
        // padding is 0 and its end padding is spacingXxs; without an icon both sides get spacingS.
        val start = if (isIcon) 0.dp else ZenteviaTheme.dimens.spacingS
        val end = if (isIcon) ZenteviaTheme.dimens.spacingXxs else ZenteviaTheme.dimens.spacingS
        Text(
            text = model.text,
            modifier = Modifier
                .padding(vertical = ZenteviaTheme.dimens.spacingXxs)
                .padding(start = start, end = end),
            style = badgeStyle
        )
    }

}
