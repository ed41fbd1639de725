/*
 * Draws one row with a label in a small rounded badge, followed after an 8 dp gap by a caption
 * text, all sized and colored from ZenteviaTheme. A null label draws nothing at all.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

object LabeledValueRows {
  @Composable
  fun LabeledValueRow(
    label: String?,
    modifier: Modifier = Modifier,
  ) {
    // For a String? parameter this check is true only for null, so only null returns early; an
    // empty string still draws an empty badge.
    if (label !is String) return
    // The caller's modifier comes first, then full width and the theme's horizontal and vertical
    // padding.
    Row(
      modifier = modifier
        .fillMaxWidth()
        .padding(horizontal = ZenteviaTheme.dimens.horizontalPadding)
        .padding(vertical = ZenteviaTheme.dimens.verticalPadding),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // clip comes before background, so the fill takes the rounded shape instead of a plain
      // rectangle.
      Box(
        modifier = Modifier
          .clip(RoundedCornerShape(ZenteviaTheme.dimens.cornerRadius))
          .background(ZenteviaTheme.colors.labelBackground),
      ) {
        // Both texts copy their theme style and replace only color and fontSize, the size passed
        // through fontSizeToEm.
        Text(
          text = label,
          modifier = Modifier.padding(4.dp),
          style = ZenteviaTheme.typography.labelStyle.copy(
            color = ZenteviaTheme.colors.labelText,
            fontSize = fontSizeToEm(ZenteviaTheme.typography.labelStyle.fontSize),
          )
        )
      }
      Spacer(
        modifier = Modifier.width(8.dp)
      )
      // The caption text comes from getString2 with a fixed id, not from label, so it is the same
      // in every row.
      Text(
        text = getString2(2131953644),
        style = ZenteviaTheme.typography.captionStyle.copy(
          color = ZenteviaTheme.colors.secondaryText,
          fontSize = fontSizeToEm(ZenteviaTheme.typography.captionStyle.fontSize),
        )
      )
    }
  }
}
