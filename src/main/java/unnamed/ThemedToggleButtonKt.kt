package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

/**
 * A toggle button drawn on a canvas and styled with [ZenteviaTheme].
 *
 * @param checked Boolean: Whether the toggle is checked
 * @param onCheckedChange (Boolean) -> Unit: Callback when toggle state changes
 * @param modifier Modifier: Modifier for the toggle
 * @param clickInterval Long?: Passed to the click and pointer handlers of the toggle
 * @param enabled Boolean: Whether the toggle is enabled
 * @param checkedColor Color: Color when checked
 * @param uncheckedColor Color: Color when unchecked
 * @param thumbColor Color: Color of the thumb
 * @param touchingBorderColor Color: Border color when touching
 * @param trackColor Color: Color of the track
 * @param thumbShadowColor Color: Shadow color of the thumb
 * @param textColor Color: Text color
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ThemedToggleButton(
	checked: Boolean,
	onCheckedChange: (Boolean) -> Unit,
	modifier: Modifier = Modifier,
	clickInterval: Long? = null,
	enabled: Boolean = true,
	checkedColor: Color = ZenteviaTheme.colors.toggleChecked,
	uncheckedColor: Color = ZenteviaTheme.colors.toggleUnchecked,
    thumbColor: Color = ZenteviaTheme.colors.toggleThumb,
    touchingBorderColor: Color = ZenteviaTheme.colors.toggleTouchingBorder,
    trackColor: Color = ZenteviaTheme.colors.toggleTrack,
    thumbShadowColor: Color = ZenteviaTheme.colors.toggleThumbShadow,
    textColor: Color = ZenteviaTheme.colors.toggleText
) {
	// Runs from 0 when unchecked to 1 when checked, and the drawer reads it to place the thumb.
	val thumbPosition = animateFloatAsState(
		targetValue = if (checked) 1f else 0f
	)

	val textPadding = remember { 8.dp }

	val interactionSourceFuckingYouDrawdelegate = remember { MutableInteractionSource() }

	val thumbPressed = remember { mutableStateOf(false) }

	val touchingColor = remember { mutableLongStateOf(0L) }

	// Checked is a key, so the handler is rebuilt with the current state. Without it, taps would
	// toggle from a stale value.
	val onClick = remember(clickInterval, onCheckedChange, checked) {
		ToggleClickHandler(0, clickInterval, onCheckedChange, touchingColor, checked)
	}

	// Enabled is a key here but not for onClick, because clickable already receives enabled.
	val pointerHandler = remember(clickInterval, enabled, onCheckedChange, checked) {
		TogglePointerHandler(clickInterval, enabled, thumbPressed, touchingColor, onCheckedChange, checked)
	}

	// Wraps the sized, clickable modifier with pointerHandler, which shares thumbPressed and
	// touchingColor with the drawer.
	Box(
		modifier = modifier
			.size(
				width = ZenteviaTheme.dimens.toggleWidth,
				height = ZenteviaTheme.dimens.toggleHeight
			)
			.clickable(
				interactionSource = interactionSourceFuckingYouDrawdelegate,
				indication = null,
				enabled = enabled,
				onClick = onClick
			)
			.pointerInteropFilter(onTouchEvent = pointerHandler)
	) {
		// The thumbPosition key is the State object, which stays the same across animation frames,
		// so the drawer reads its value at draw time. TextPadding and thumbPressed are created
		// once and need no key.
		val drawer = remember(
			checked, enabled, uncheckedColor, checkedColor, trackColor, touchingBorderColor,
			thumbColor, thumbShadowColor, thumbPosition, textColor
		) {
			ToggleDrawer(
				checked, enabled, uncheckedColor, checkedColor, trackColor, touchingBorderColor,
				thumbColor, thumbShadowColor, textColor, textPadding, thumbPressed, thumbPosition
			)
		}
		// The canvas fills the Box, so it draws within toggleWidth by toggleHeight.
		Canvas(modifier = Modifier.matchParentSize(), onDraw = drawer)
	}
}
