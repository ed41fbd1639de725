/*
 * Gives a node two stacked shadows from theme values, a wide spacing8 shadow at 0.92 alpha and a
 * tight spacing1 shadow at 0.95 alpha, both clipped to the same radiusS rounded shape.
 */
package ru.zentevia.core.compose_design_system.utils

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

@Composable
fun Modifier.shadowFloatingSoft(): Modifier {
    // This can only be called during composition, because each size and color comes from
    // ZenteviaTheme.
    return this
        .shadow(
            elevation = ZenteviaTheme.dimens.spacing8,
            shape = RoundedCornerShape(ZenteviaTheme.dimens.radiusS),
            ambientColor = ZenteviaTheme.colors.shadow.copy(alpha = 0.92f),
            spotColor = ZenteviaTheme.colors.shadow.copy(alpha = 0.92f)
        )
        .shadow(
            elevation = ZenteviaTheme.dimens.spacing1,
            shape = RoundedCornerShape(ZenteviaTheme.dimens.radiusS),
            ambientColor = ZenteviaTheme.colors.shadow.copy(alpha = 0.95f),
            spotColor = ZenteviaTheme.colors.shadow.copy(alpha = 0.95f)
        )
}
