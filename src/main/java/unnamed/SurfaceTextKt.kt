/*
 * Shows one fixed localized caption in the theme's caption style and primary text color, on the
 * accent background.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

/**
 * The Box has no size modifier, so it wraps the caption and its padding. Its shape rounds only the
 * top-end and bottom-end corners, by spacingTiny.
 */
@Composable
fun SurfaceText() {
    // background with a shape paints the rounded form but does not clip the Text drawn inside it.
    Box(
        modifier = Modifier
            .background(
                color = ZenteviaTheme.colors.backgroundAccent,
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = ZenteviaTheme.dimens.spacingTiny,
                    bottomEnd = ZenteviaTheme.dimens.spacingTiny,
                    bottomStart = 0.dp
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The padding sits on the Text, so the accent area extends by spacingMedium on each side
        // and spacingSmall above and below the caption.
        Text(
            modifier = Modifier.padding(horizontal = ZenteviaTheme.dimens.spacingMedium, vertical = ZenteviaTheme.dimens.spacingSmall),
            text = stringResource(R.string.ab_experiment_recommended_details),
            style = ZenteviaTheme.typography.caption.copy(
                color = ZenteviaTheme.colors.textPrimary
            )
        )
    }
}
