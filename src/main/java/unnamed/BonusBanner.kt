/*
 * Draws a full-width rounded banner row: an optional remote image loaded by Coil, then a column
 * with the title and, when given, the description under it. Sizes, spacing, corner radius and text
 * styles come from ZenteviaTheme, and one content colour is shared by both texts.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

/**
 * The basket's bonus banner (the fields of BonusBadgeState): an optional image beside the title and
 * an optional description. Colours default to the theme's accent background and white text.
 */
@JvmName("BonusBanner")
@Composable
fun BonusBanner(
    title: String,
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    description: String? = null,
    backgroundColor: Color? = null,
    textColor: Color? = null,
) {
    val dimens = ZenteviaTheme.dimens
    // White is used only when textColor is null, and the same colour goes to both Text calls, so
    // title and description always match.
    val contentColor = textColor ?: Color.White
    // Modifier order matters here. The caller's modifier comes first, and the background is drawn
    // before padding, so the 12 spacing sits inside the coloured rounded area rather than outside
    // it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor ?: ZenteviaTheme.colors.bgPrimaryAccent, RoundedCornerShape(dimens.radiusM))
            .padding(dimens.spacing12),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacing12),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null imageUrl no image is emitted, so spacedBy adds no gap and the text column
        // starts right at the padding edge.
        imageUrl?.let {
            AsyncImage(
                model = it,
                contentDescription = null,
                modifier = Modifier.size(dimens.spacing40),
                contentScale = ContentScale.Fit,
            )
        }
        // Title and description are 2 apart, and with no description the column holds only the
        // title.
        Column(verticalArrangement = Arrangement.spacedBy(dimens.spacing2)) {
            Text(text = title, color = contentColor, style = ZenteviaTheme.typography.cardTitle)
            description?.let { Text(text = it, color = contentColor, style = ZenteviaTheme.typography.cardSubtitle) }
        }
    }
}
