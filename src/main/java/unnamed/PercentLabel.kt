/*
 * Draws a discount badge: the theme's label background fills a rectangle, and the percent is
 * centered in it with a leading minus. For example, 15 shows as "-15%" and a negative value such
 * as -5 shows as "--5%".
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

@Composable
fun PercentLabel(
    percent: Int,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.background(ZenteviaTheme.colors.labelBackground, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        // The labelText style is kept, with its color replaced and its theme font size passed
        // through adjustedFontSize.
        Text(
            text = "-$percent%",
            modifier = Modifier.padding(
                horizontal = ZenteviaTheme.dimens.horizontalPadding,
                vertical = ZenteviaTheme.dimens.verticalPadding,
            ),
            style = ZenteviaTheme.typography.labelText.copy(
                color = ZenteviaTheme.colors.labelContent,
                fontSize = adjustedFontSize(ZenteviaTheme.typography.labelText.fontSize)
            )
        )
    }
}
