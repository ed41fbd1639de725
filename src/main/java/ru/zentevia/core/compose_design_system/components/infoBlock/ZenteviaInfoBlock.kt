/*
 * Renders a themed information banner: a rounded, padded, full-width row with an optional leading
 * icon beside one or two lines of body text. The block type only picks the background colour,
 * while text colour and typography stay the same for every type.
 */
package ru.zentevia.core.compose_design_system.components.infoBlock

import androidx.compose.foundation.Image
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.components.infoBlock.model.InfoBlockType
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.ProviderAppTheme

/**
 * The caller's modifier is applied before fillMaxWidth, clip, background and padding, so any
 * padding it adds sits outside the coloured area.
 */
@Composable
fun ZenteviaInfoBlock(
    firstText: String,
    modifier: Modifier = Modifier,
    iconLeft: Painter? = null,
    secondText: String? = null,
    type: InfoBlockType = InfoBlockType.NEUTRAL,
) {
    // As an expression, this when must cover every InfoBlockType, so adding a type requires a
    // branch here.
    val bgColor = when (type) {
        InfoBlockType.NEUTRAL -> ZenteviaTheme.colors.bgNeutralBase
        InfoBlockType.INFO -> ZenteviaTheme.colors.bgNeutralBlock2
        InfoBlockType.EXPLANATORY -> ZenteviaTheme.colors.bgPrimaryInfoSoft
        InfoBlockType.CAUTION -> ZenteviaTheme.colors.bgCriticalSoft
        // LOYALTY reads a palette value rather than a semantic colour token like the other
        // branches.
        InfoBlockType.LOYALTY -> ZenteviaTheme.palette.violetV100
    }
    // clip precedes background so the fill follows the rounded corners, and padding comes last so
    // it insets the content inside the colour.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(ZenteviaTheme.dimens.radiusS))
            .background(bgColor)
            .padding(ZenteviaTheme.dimens.spacingBlockPrimaryM),
        horizontalArrangement = Arrangement.spacedBy(ZenteviaTheme.dimens.spacingIncTextM),
        verticalAlignment = Alignment.Top
    ) {
        // A null icon adds no child, so spacedBy inserts no gap before the text column;
        // Alignment.Top keeps the icon level with the first text line.
        iconLeft?.let {
            Image(
                painter = it,
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(ZenteviaTheme.dimens.spacingTextBtwnVertS),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = firstText,
                color = ZenteviaTheme.colors.textPrimary,
                style = ZenteviaTheme.typography.bodyNormalM
            )
            secondText?.let {
                Text(
                    text = it,
                    color = ZenteviaTheme.colors.textPrimary,
                    style = ZenteviaTheme.typography.bodyNormalM
                )
            }
        }
    }
}

/**
 * Only firstText is passed, so the preview shows the NEUTRAL background with no icon and no second
 * line.
 */
@Preview
@Composable
private fun PreviewZenteviaInfoBlock() {
    ProviderAppTheme {
        ZenteviaInfoBlock(firstText = "Your listing isn’t displayed to buyers yet.\nYou will receive a corresponding notification")
    }
}
