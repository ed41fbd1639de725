/*
 * Renders a checkbox square whose fill and border colors are picked from theme colors by the
 * caller's flags and animated whenever those flags change. When checked, it scales the checkmark
 * in on top of the square. The component holds no state and handles no input, so the caller tracks
 * pressed and checked and passes them in. Because isEnabled defaults to false, a caller that omits
 * it gets the disabled colors unless the box is pressed or in error.
 */
package ru.zentevia.core.compose_design_system.components.checkbox.common

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.scaleIn
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

@Composable
fun SelectCheckBox(
    isChecked: Boolean,
    isPressed: Boolean,
    isError: Boolean = false,
    isEnabled: Boolean = false,
) {

    // The branches are tested in order, so pressed wins over error and error wins over disabled.
    // With the defaults, checked=true and pressed=false pick bgPrimaryAccentDisabled.
    val backgroundColorTarget = when {
        isPressed && isChecked -> ZenteviaTheme.colors.bgPrimaryAccentHover
        isPressed && !isChecked -> ZenteviaTheme.colors.bgNeutralConst
        // In error the fill is neutral whether or not the box is checked; only the border marks
        // the error.
        isError -> ZenteviaTheme.colors.bgNeutralConst
        !isEnabled && isChecked -> ZenteviaTheme.colors.bgPrimaryAccentDisabled
        !isEnabled && !isChecked -> ZenteviaTheme.colors.bgNeutralBlock2
        isChecked -> ZenteviaTheme.colors.bgComponentalBtnPrimaryAccent
        else -> ZenteviaTheme.colors.bgNeutralConst
    }
    // Recomposing with a new target starts a tween from the current color instead of jumping to
    // it.
    val backgroundColor by  animateColorAsState(
            targetValue = backgroundColorTarget,
            label = "color",
    )
    // The border uses the same priority order as the fill. Pressed+checked, disabled and checked
    // states give it the fill's color, so the border blends in.
    val borderColorTarget = when {
        isPressed && !isChecked -> ZenteviaTheme.colors.borderAccent
        isPressed && isChecked -> ZenteviaTheme.colors.bgPrimaryAccentHover
        isError -> ZenteviaTheme.colors.borderCritical
        !isEnabled && isChecked -> ZenteviaTheme.colors.bgPrimaryAccentDisabled
        !isEnabled && !isChecked -> ZenteviaTheme.colors.bgNeutralBlock2
        isChecked -> ZenteviaTheme.colors.bgComponentalBtnPrimaryAccent
        else -> ZenteviaTheme.colors.borderPrimary
    }
    val borderColor by animateColorAsState(
        targetValue = borderColorTarget,
        label = "borderColor",
    )

    Box(
        modifier = Modifier
            .size(ZenteviaTheme.dimens.spacing20)
            .border(
                width = ZenteviaTheme.dimens.spacing2,
                color = borderColor,
                shape = RoundedCornerShape(ZenteviaTheme.dimens.spacingBase),
            )
            .drawBehind {
                // The fill is drawn behind the border and the checkmark. Its 4dp corner radius is
                // fixed, while the border shape uses spacingBase.
                drawRoundRect(
                    color = backgroundColor,
                    cornerRadius = CornerRadius(4.dp.toPx())
                )
            },
        contentAlignment = Alignment.Center,
    ) {
        // On check the mark grows from half size. On uncheck it clips toward the center before
        // leaving composition.
        AnimatedVisibility(
            visible = isChecked,
            enter = scaleIn(initialScale = 0.5f),
            exit = shrinkOut(shrinkTowards = Alignment.Center),
        ) {
            // The checkmark fills the whole box, so its geometry follows the spacing20 size.
            CheckmarkIcon()
        }
    }
}
