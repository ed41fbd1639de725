/*
 * Draws a settings row with text, an optional hint and an optional trailing switch. Layout,
 * padding, enabled state, debounce and click handling are all passed to CommonLine, with the
 * switch supplied as trailing content. The switch only shows `checked` and routes its changes to
 * the same onClick as the row, so the caller owns the checked state.
 */
package ru.zentevia.core.compose_design_system.components.line

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.components.ZenteviaSwitch
import ru.zentevia.core.compose_design_system.components.line.common.CommonLine
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.ProviderAppTheme
import ru.zentevia.core.compose_design_system.utils.nonScaledSp

/**
 * Default text styles copy the theme typography with the font size converted by nonScaledSp. When
 * showTrailing is false, elementGap is replaced by 0.dp, so a gap such as spacing8 is not kept for
 * a switch that is not drawn.
 */
@Composable
fun ZenteviaLineSimple(
    text: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    hint: String? = null,
    isEnabled: Boolean = true,
    showTrailing: Boolean = true,
    lineWidth: Dp? = null,
    debounceInterval: Long? = null,
    textStyle: TextStyle = ZenteviaTheme.typography.bodyNormalM.copy(
        fontSize = ZenteviaTheme.typography.bodyNormalM.fontSize.nonScaledSp
    ),
    textColor: Color = ZenteviaTheme.colors.textPrimary,
    hintTextStyle: TextStyle = ZenteviaTheme.typography.captNormalXS.copy(
        fontSize = ZenteviaTheme.typography.captNormalXS.fontSize.nonScaledSp
    ),
    hintTextColor: Color = ZenteviaTheme.colors.textPrimary,
    topPadding: Dp = ZenteviaTheme.dimens.spacingBlockPrimaryS,
    bottomPadding: Dp = ZenteviaTheme.dimens.spacingBlockPrimaryS,
    startPadding: Dp = ZenteviaTheme.dimens.spacingBlockPrimaryM,
    endPadding: Dp = ZenteviaTheme.dimens.spacingBlockPrimaryM,
    elementGap: Dp = ZenteviaTheme.dimens.spacing8,
) = CommonLine(
    text = text,
    modifier = modifier,
    hint = hint,
    lineWidth = lineWidth,
    isEnabled = isEnabled,
    topPadding = topPadding,
    bottomPadding = bottomPadding,
    startPadding = startPadding,
    endPadding = endPadding,
    elementGap = if (showTrailing) elementGap else 0.dp,
    textStyle = textStyle,
    textColor = textColor,
    hintTextStyle = hintTextStyle,
    hintTextColor = hintTextColor,
    debounceInterval = debounceInterval,
    onClick = onClick
) {
    if (showTrailing) {
        // onCheckedChange discards the new Boolean and calls onClick. The lambda is remembered
        // with onClick as its key, so the switch keeps the same instance across recompositions
        // until onClick changes.
        ZenteviaSwitch(
            isChecked = checked,
            onCheckedChange = remember(onClick) { { onClick() } },
            debounceInterval = debounceInterval,
            isEnabled = isEnabled
        )
    }
}

@Preview
@Composable
private fun PreviewLineSimple() = ProviderAppTheme {

}
