/*
 * Draws an animated checkbox square. Its fill and border colours are taken from theme colours
 * according to four state flags, and a check icon shows only while checked. Both colours pass
 * through animateColorAsState, so a flag change fades between colours instead of jumping. The
 * component keeps no state and handles no input, because the caller supplies every flag.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind

import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

@Composable
fun CheckboxContainer(
	isChecked: Boolean,
	isEnabled: Boolean,
	isPressed: Boolean,
	isError: Boolean,
) {
	// Branches are tried in order and the first match wins. While enabled, isPressed and isError
	// are ignored, and isError matters only when the box is disabled and not pressed. For example,
	// disabled, not pressed, error and checked falls through to checkboxErrorChecked.
	val backgroundFilledColor by animateColorAsState(
		targetValue = when {
			// enabled and checked
			isEnabled && isChecked -> ZenteviaTheme.colors.checkboxEnabledChecked
			// enabled and unchecked
			isEnabled && !isChecked -> ZenteviaTheme.colors.checkboxFillEmpty
			// disabled and pressed
			isPressed -> ZenteviaTheme.colors.checkboxFillEmpty
			// selected
			!isError && isChecked -> ZenteviaTheme.colors.checkboxChecked
			// unselected
			!isError && !isChecked -> ZenteviaTheme.colors.checkboxUnchecked
			isChecked -> ZenteviaTheme.colors.checkboxErrorChecked
			else -> ZenteviaTheme.colors.checkboxFillEmpty
		},
		label = "color",
	)
	// The border follows the same order as the fill. Disabled, not pressed, error and unchecked
	// reaches else and gets checkboxErrorBorder, while the fill in that same case is
	// checkboxFillEmpty.
	val borderColor by animateColorAsState(
		targetValue = when {
			// Enabled and unchecked
			isEnabled && !isChecked -> ZenteviaTheme.colors.checkboxEnabledBorder
			// Enabled and checked
			isEnabled && isChecked -> ZenteviaTheme.colors.checkboxEnabledChecked
			// disabled and pressed
			isPressed -> ZenteviaTheme.colors.checkboxPressedBorder
			// selected
			!isError && isChecked -> ZenteviaTheme.colors.checkboxChecked
			// unselected
			!isError && !isChecked -> ZenteviaTheme.colors.checkboxUnchecked
			isChecked -> ZenteviaTheme.colors.checkboxErrorChecked
			else -> ZenteviaTheme.colors.checkboxErrorBorder
		},
		label = "borderColor",
	)
	Box(
		modifier = Modifier
			.size(
				size = ZenteviaTheme.dimens.checkboxSize,
			).border(
				width = ZenteviaTheme.dimens.checkboxBorderWidth,
				color = borderColor,
				shape = RoundedCornerShape(ZenteviaTheme.dimens.checkboxCornerRadius),
			).drawBehind {
				// The fill is painted behind the border as a rectangle over the box's checkboxSize
				// bounds.
				drawRect(backgroundFilledColor)
			},
		contentAlignment = Alignment.Center,
	) {
		// The check fades in from half opacity and shrinks toward the centre when unchecked. Its
		// null contentDescription gives accessibility services no label from the icon.
		AnimatedVisibility(
			visible = isChecked,
			enter = fadeIn(initialAlpha = 0.5f),
			exit = shrinkOut(shrinkTowards = Alignment.Center),
		) {
			Icon(
				imageVector = Icons.Filled.Check,
				contentDescription = null,
			)
		}
	}
}
