/*
 * Renders a clickable row with a main text and an optional hint stacked on the left, and an
 * optional trailing slot on the right. The row's modifier chain applies the click handling first,
 * then padding, then either a fixed width or the full width. Each text is capped at two lines.
 * When a text's layout reports visual overflow, a gradient box is laid over that text. When the
 * row is disabled, both texts use the theme's disabled color instead of their given colors.
 */
package ru.zentevia.core.compose_design_system.components.line.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.utils.rippleClickable
import ru.zentevia.core.compose_design_system.utils.secondTextLineOverflowGradient

@Composable
internal fun CommonLine(
	text: String,
	hint: String?,
	lineWidth: Dp?,
	isEnabled: Boolean,
	topPadding: Dp,
	bottomPadding: Dp,
	startPadding: Dp,
	endPadding: Dp,
	elementGap: Dp,
	textStyle: TextStyle,
	textColor: Color,
	hintTextStyle: TextStyle,
	hintTextColor: Color,
	debounceInterval: Long?,
	modifier: Modifier = Modifier,
	onClick: () -> Unit,
	content: (@Composable () -> Unit)? = null
) {
	// rippleClickable is chained before padding, so the area it covers includes the padding.
	Row(
		modifier =
			modifier
				.rippleClickable(
					onClick = onClick,
					isEnabled = isEnabled,
					debounceInterval = debounceInterval
				)
				.padding(
					start = startPadding,
					top = topPadding,
					end = endPadding,
					bottom = bottomPadding
				)
				.then(
					if (lineWidth != null) {
						// A non-null lineWidth fixes the row width; null makes the row take all
						// available width.
						Modifier.width(lineWidth)
					} else {
						Modifier.fillMaxWidth()
					}
				),
		horizontalArrangement = Arrangement.SpaceBetween,
		verticalAlignment = Alignment.Top
	) {
		// weight(1f) gives the column the space left after the trailing content is measured, so
		// long text wraps rather than pushing that content out.
		Column(
			modifier = Modifier.weight(1f),
			verticalArrangement = Arrangement.spacedBy(
				space = ZenteviaTheme.dimens.spacingTextBtwnVertS,
				alignment = Alignment.CenterVertically
			),
			horizontalAlignment = Alignment.Start
		) {
			// An empty text skips the whole block, so no overflow state or gradient is created for
			// it.
			if (text.isNotEmpty()) {
				// Set when the text doesn't fit into its lines; a fading gradient is drawn over it then
				val textOverflow = remember { mutableStateOf(false) }

				Box(
					contentAlignment = Alignment.TopStart
				) {

					Text(
						text = text,
						style = textStyle,
						color = if (isEnabled) {
							textColor
						} else {
							ZenteviaTheme.colors.textPrimaryDisabled
						},
						maxLines = 2,
						onTextLayout = {
							textOverflow.value = it.hasVisualOverflow
						}
					)

					// The flag is only set in onTextLayout, so the gradient shows on the
					// recomposition after the first layout.
					if (textOverflow.value) {
						// matchParentSize makes the gradient cover the Text's bounds without
						// changing the Box's size.
						Box(
							modifier = Modifier
								.matchParentSize()
								.secondTextLineOverflowGradient()
						)
					}
				}
			}
			// A null or empty hint is skipped; otherwise it gets the same overflow handling, with
			// its own flag.
			if (!hint.isNullOrEmpty()) {
				val hintOverflow = remember { mutableStateOf(false) }

				Box(
					contentAlignment = Alignment.TopStart
				) {

					Text(
						text = hint,
						style = hintTextStyle,
						color = if (isEnabled) {
							hintTextColor
						} else {
							ZenteviaTheme.colors.textPrimaryDisabled
						},
						maxLines = 2,
						onTextLayout = {
							hintOverflow.value = it.hasVisualOverflow
						}
					)

					if (hintOverflow.value) {
						Box(
							modifier = Modifier
								.matchParentSize()
								.secondTextLineOverflowGradient()
						)
					}
				}
			}
		}

		// elementGap is added as start padding only when content exists, so a row without a
		// trailing slot has no gap.
		if (content != null) {
			Box(
				modifier = Modifier
					.padding(start = elementGap),
				contentAlignment = Alignment.TopStart
			) {
				content()
			}
		}
	}
}
