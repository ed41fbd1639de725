/*
 * Lays out one horizontal row: an optional leading icon, a weighted middle box that holds a
 * fallback text plus the caller's content, and a trailing slot decided by label and enabled. A
 * non-empty label turns the trailing slot into a progress spinner when enabled or, when not
 * enabled, into a clickable placeholder icon; the label text itself is never drawn.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

object PainterTextRowLayout {

    @Composable
    fun showPainterTextRow(
        modifier: Modifier,
        enabled: Boolean,
        painter: Painter?,
        placeholderPainter: Painter?,
        onClickPainter: () -> Unit,
        contentDescription: String?,
        labelColor: Color,
        label: String?,
        content: @Composable () -> Unit,
    ) {

        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading icon and its spacer appear only together, and only for a non-null
            // painter; the image has no content description for accessibility.
            if (painter != null) {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .size(ZenteviaTheme.dimens.iconSize),
                )
                Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.iconSpacing))
            }

            // Weight 1 gives the box all the width the icons leave, keeping the trailing slot at
            // the right edge.
            Box(
                modifier = Modifier.weight(1f)
            ) {
                // The text is only drawn while no label is set
                if (label.isNullOrEmpty() && contentDescription != null) {
                    Text(
                        text = contentDescription,
                        style = ZenteviaTheme.typography.bodyRegular.copy(color = labelColor)
                    )
                }
                // The content is always composed, after the fallback text, so both share the box.
                content()
            }

            // Example: enabled true with label "x" shows the spinner; enabled false with the same
            // label shows the placeholder; a null or empty label leaves the trailing slot empty.
            if (enabled && !label.isNullOrEmpty()) {
                Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.iconSpacing))
                CircularProgressIndicator(
                    modifier = Modifier.size(ZenteviaTheme.dimens.iconSize),
                    color = ZenteviaTheme.colors.progressIndicator,
                    strokeWidth = ZenteviaTheme.dimens.progressStrokeWidth,
                )
            } else if (!label.isNullOrEmpty()) {

                if (placeholderPainter != null) {
                    Spacer(modifier = Modifier.width(ZenteviaTheme.dimens.iconSpacing))
                    Image(
                        painter = placeholderPainter,
                        contentDescription = null,
                        modifier = Modifier
                            .size(ZenteviaTheme.dimens.iconSize)
                            .composed {
                                Modifier.clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple(
                                        bounded = true,
                                        radius = Dp.Unspecified,
                                    ),
                                    onClick = onClickPainter
                                )
                            },
                    )
                }
            }
        }
    }
}
