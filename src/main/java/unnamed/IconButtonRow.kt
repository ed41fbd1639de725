/*
 * Builds the content of one button as a single row holding the text label and, when a painter or
 * URL is given, an image placed on the side that IconPosition names, with a gap as wide as the
 * theme's baseRadius between them.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize
import ru.zentevia.core.compose_design_system.components.button.model.IconPosition
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

/**
 * The row inside ZenteviaButtons.IconButton: icon (ButtonImage) before or after the label
 * (ButtonLabel) by iconPosition, as ButtonContainer lays it out. NO shows the label only; the
 * spacer is added only when there is an icon.
 */
@Composable
fun IconButtonRow(iconPosition: IconPosition, iconUrl: String?, painter: Painter?, buttonSize: ButtonSize, text: String) {
    // A non-null URL or a non-null painter is enough to count as an icon, and ButtonImage gets
    // both values as they are.
    val hasIcon = iconUrl != null || painter != null
    // Vertical centring keeps an image and a label of different heights on one centre line.
    Row(verticalAlignment = Alignment.CenterVertically) {
        when (iconPosition) {
            IconPosition.LEFT -> {
                if (hasIcon) {
                    // The trailing 0 passes no changed flags, so no argument reaches ButtonImage
                    // marked as unchanged.
                    ZenteviaButtons.ButtonImage(buttonSize, painter, iconUrl, currentComposer, 0)
                    Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.baseRadius))
                }
                ZenteviaButtons.ButtonLabel(buttonSize, text, currentComposer, 0)
            }
            IconPosition.RIGHT -> {
                ZenteviaButtons.ButtonLabel(buttonSize, text, currentComposer, 0)
                if (hasIcon) {
                    // This mirrors the LEFT branch, so the gap always stays between the label and
                    // the image.
                    Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.baseRadius))
                    ZenteviaButtons.ButtonImage(buttonSize, painter, iconUrl, currentComposer, 0)
                }
            }
            // This branch ignores painter and iconUrl even when they are set, so hasIcon has no
            // effect here.
            IconPosition.NO -> ZenteviaButtons.ButtonLabel(buttonSize, text, currentComposer, 0)
        }
    }
}
