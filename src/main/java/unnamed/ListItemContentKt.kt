/*
 * Draws one list row: a rounded, tinted strip that fills the available width up to 400dp and holds
 * an optional icon loaded by Coil, followed by a column with the title and an optional subtitle.
 * Null colors fall back to the theme, so callers can pass null to get the default. Both texts
 * share one resolved color. Their sizes come from adaptiveFontSize applied to the theme's
 * bodyMedium and bodySmall sizes.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme.dimens
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme.typography

/**
 * Строка с иконкой, заголовком и подзаголовком.
 *
 * @param title     основной текст
 * @param icon      иконка (можно null)
 * @param subtitle  второстепенный текст (можно null)
 * @param background цвет фона (по умолчанию backgroundSecondary)
 * @param textColor цвета текста (по умолчанию textPrimary)
 */
@Composable
fun ListItemContent(
    title: String,
    modifier: Modifier = Modifier,
    icon: String? = null,
    subtitle: String? = null,
    background: Color? = ZenteviaTheme.palette.backgroundSecondary,
    textColor: Color? = ZenteviaTheme.colors.textPrimary
) {

    // Default arguments only apply when the argument is omitted, so an explicit null would
    // otherwise reach background(); this elvis makes null and omission behave the same.
    val backgroundColor = background ?: ZenteviaTheme.palette.backgroundSecondary
    val resolvedTextColor = textColor ?: ZenteviaTheme.colors.textPrimary

    // The order matters: widthIn before fillMaxWidth caps the fill at 400dp, clip before
    // background rounds the tint, and padding after background keeps the spacing inside the tinted
    // area.
    Row(
        modifier = modifier
            .widthIn(max = 400.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(dimens.cornerRadius))
            .background(backgroundColor)
            .padding(horizontal = dimens.spacingLarge, vertical = dimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimens.itemSpacing)
    ) {
        // With a null icon nothing is laid out, and the text column starts right after the row's
        // start padding.
        icon?.let {
            // The icon string is passed as the Coil model, and the placeholder shows while it
            // loads. The gap to the text is iconSpacing padding plus the row's itemSpacing.
            AsyncImage(
                model = it,
                contentDescription = null,
                modifier = Modifier.padding(end = dimens.iconSpacing),
                placeholder = painterResource(R.drawable.placeholder_small),
                contentScale = ContentScale.Fit
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(dimens.spacingTiny),
            horizontalAlignment = Alignment.Start
        ) {
            // Only the color and font size are replaced in the bodyMedium style; weight and line
            // height stay as the theme defines them.
            Text(
                text = title,
                style = typography.bodyMedium.copy(
                    color = resolvedTextColor,
                    fontSize = adaptiveFontSize(typography.bodyMedium.fontSize)
                )
            )
            // Only null skips the subtitle; an empty string still adds a Text and a spacingTiny
            // gap under the title.
            subtitle?.let {
                Text(
                    text = it,
                    style = typography.bodySmall.copy(
                        color = resolvedTextColor,
                        fontSize = adaptiveFontSize(typography.bodySmall.fontSize)
                    )
                )
            }
        }
    }
}
