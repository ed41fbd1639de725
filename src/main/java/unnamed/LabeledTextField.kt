/*
 * Renders a full-width clickable row with a title and an optional subtitle stacked in a weighted
 * column, plus an optional trailing slot. Clicks go through rippleClickable, which receives the
 * enabled flag and the optional debounce time. When disabled, both texts switch to the theme's
 * disabled color. Each text is limited to two lines and keeps its own remembered overflow flag.
 * That flag is set from the text layout callback, and a gradient is overlaid when the text is
 * clipped.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.utils.rippleClickable
import ru.zentevia.core.compose_design_system.utils.secondTextLineOverflowGradient

/**
 * All sizes, styles and colors come from the caller. Only the disabled text color, the vertical
 * text spacing and the overflow gradient come from the theme.
 */
@Composable
public fun LabeledTextField(
    title: String,
    subtitle: String?,
    enabled: Boolean,
    paddingTop: Dp,
    paddingBottom: Dp,
    paddingStart: Dp,
    paddingEnd: Dp,
    contentHorizontalSpacing: Dp,
    titleStyle: TextStyle,
    titleColor: Color,
    subtitleStyle: TextStyle,
    subtitleColor: Color,
    clickDebounceTime: Long?,
    modifier: Modifier,
    onClick: () -> Unit,
    leadingContent: (@Composable () -> Unit)?,
) {
    // SpaceBetween, together with the weighted column, pushes the trailing slot to the row's end.
    // Top alignment keeps it level with the first text line when the texts wrap.
    Row(
        modifier = modifier
            .rippleClickable(onClick = onClick, bounded = true, radius = Dp.Unspecified, isRippleShow = true, isEnabled = enabled, debounceInterval = clickDebounceTime)
            .padding(start = paddingStart, top = paddingTop, end = paddingEnd, bottom = paddingBottom)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1F) gives the column whatever width remains after the trailing slot is measured.
        // Long texts therefore wrap and clip instead of squeezing that slot out.
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.spacedBy(
                ZenteviaTheme.dimens.textSpacing,
                Alignment.CenterVertically,
            ),
        ) {
            // An empty title skips the whole block, including its remembered overflow state.
            if (title.isNotEmpty()) {
                // Set from the text layout callback; when true a fading gradient is drawn over the text.
                val isOverflowed = remember { mutableStateOf(false) }
                Box(contentAlignment = Alignment.TopStart) {
                    Text(
                        text = title,
                        color = if (enabled) titleColor else ZenteviaTheme.colors.textDisabled,
                        maxLines = 2,
                        onTextLayout = { isOverflowed.value = it.hasVisualOverflow },
                        style = titleStyle,
                    )
                    // The state changes only after the layout callback sets it, so the gradient
                    // appears in a later composition, not in the first pass.
                    if (isOverflowed.value) {
                        // matchParentSize sizes the overlay to the text's box without taking part
                        // in measuring it, so the overlay never changes the layout.
                        Box(Modifier.matchParentSize().secondTextLineOverflowGradient())
                    }
                }
            }

            // A null or empty subtitle renders nothing. spacedBy adds the text spacing only
            // between children that are present, so a lone title gets no extra gap.
            subtitle
                ?.takeIf { value -> value.isNotEmpty() }
                ?.let { textValue ->
                    val isOverflowed = remember { mutableStateOf(false) }
                    Box(contentAlignment = Alignment.TopStart) {
                        Text(
                            text = textValue,
                            color = if (enabled) subtitleColor else ZenteviaTheme.colors.textDisabled,
                            maxLines = 2,
                            onTextLayout = { isOverflowed.value = it.hasVisualOverflow },
                            style = subtitleStyle,
                        )
                        // This works like the title overlay but uses its own overflow state, so
                        // each text fades independently.
                        if (isOverflowed.value) {
                            Box(Modifier.matchParentSize().secondTextLineOverflowGradient())
                        }
                    }
                }
        }

        // leadingContent is placed after the text column, at the row's end. The start padding
        // separates it from the text, and a null value leaves the column filling the row.
        leadingContent?.let {
            Box(
                modifier = Modifier.padding(start = contentHorizontalSpacing),
            ) {
                leadingContent.invoke()
            }
        }
    }
}
