/*
 * Draws a text label centred on a rounded background in the label colour, with the text itself in
 * the surface colour.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material3.Text
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

@Composable
fun DashedLabel(
    text: String,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(ZenteviaTheme.dimens.spacingSmall)

    Box(
        modifier = modifier
            .background(ZenteviaTheme.colors.labelBackground, shape = shape),
        contentAlignment = Alignment.Center
    ) {
        // The text is always prefixed with a hyphen, so "20%" shows as "-20%". Padding is medium
        // horizontally and small vertically, and the corner radius reuses the small spacing.
        Text(
            text = "-$text",
            modifier = Modifier.padding(ZenteviaTheme.dimens.spacingMedium, ZenteviaTheme.dimens.spacingSmall),
            style = ZenteviaTheme.typography.label.copy(color = ZenteviaTheme.colors.surface)
        )
    }
}
