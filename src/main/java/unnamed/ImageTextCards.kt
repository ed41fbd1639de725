/*
 * Draws a card row with a square image box on the left and a title above a subtitle on the right.
 * The image loads from a URL over a box filled with the given color. Padding, sizes, gaps, text
 * styles and text colors all come from the theme, so callers set only the texts, the image
 * address, the outer modifier and the backdrop color.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

/**
 * The caller's modifier comes first, and the full-width and padding steps are added after it.
 */
@Composable
fun ImageTextCard(
    title: String,
    subtitle: String,
    imageUrl: String,
    modifier: Modifier,
    color: Color,
) {
    Row(
        modifier = modifier.fillMaxWidth()
            .padding(ZenteviaTheme.dimens.cardPadding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The color fill shows wherever the image has not drawn, such as before it loads or if
        // loading fails.
        Box(
            modifier = Modifier
                .size(ZenteviaTheme.dimens.imageSize)
                .background(
                    shape = RectangleShape,
                    color = color,
                ),
            contentAlignment = Alignment.Center
        ) {
            // Crop keeps the aspect ratio and trims any overflow so the image fills the box. A
            // null description marks the image as decorative for accessibility services.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
        Spacer(Modifier.width(ZenteviaTheme.dimens.imageTextGap))
        Column(
            verticalArrangement = Arrangement.spacedBy(
                ZenteviaTheme.dimens.textGap
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // Each text keeps its theme style but overrides the color and the font size, which is
            // passed through fontSizeToEm from the style's own size.
            Text(
                text = title,
                style = ZenteviaTheme.typography.cardTitle.copy(
                    color = ZenteviaTheme.colors.titleText,
                    fontSize = fontSizeToEm(ZenteviaTheme.typography.cardTitle.fontSize),
                ),
            )
            Text(
                text = subtitle,
                style = ZenteviaTheme.typography.cardSubtitle.copy(
                    color = ZenteviaTheme.colors.subtitleText,
                    fontSize = fontSizeToEm(ZenteviaTheme.typography.cardSubtitle.fontSize),
                ),
            )
        }
    }
}
