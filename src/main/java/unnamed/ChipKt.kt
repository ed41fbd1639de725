/*
 * Draws a selectable text chip whose text and background colors animate between pressed, disabled,
 * selected and default looks. A raw pointer filter keeps a local pressed flag: touch down sets it,
 * and up or cancel clears it. On up, the filter also reports the inverted selection. The caller
 * owns `selected`, so the chip changes state only when the caller passes the new value back in.
 * The icon type adds a trailing expand icon and drops the text's end padding.
 */
package unnamed

import android.view.MotionEvent
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.zentevia.R
import ru.zentevia.core.compose_design_system.components.chip.model.TypeChip
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

@OptIn(ExperimentalComposeUiApi::class)
@Composable
public fun Chip(
  label: String,
  selected: Boolean,
  onPressChanged: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
  type: TypeChip = TypeChip.LABEL,
  enabled: Boolean = true
) {
  // Press state lives only inside this composable and resets if it leaves composition.
  val pressed = remember { mutableStateOf(false) }
  val pressTime = remember { mutableLongStateOf(0L) }
  // Pressed is checked first, so a held unselected chip already shows the accent text color. A
  // disabled chip cannot start a new press, because the filter below returns before setting the
  // flag.
  val textColor by
      animateColorAsState(if (pressed.value) {
            ZenteviaTheme.colors.textOnAccent
          } else if (!enabled) {
            ZenteviaTheme.colors.textDisabled
          } else if (selected) {
            ZenteviaTheme.colors.textOnAccent
          } else {
            ZenteviaTheme.colors.textPrimary
          }, label = "textColor")
  val backgroundColor by animateColorAsState(run {
    when {
      pressed.value -> ZenteviaTheme.colors.backgroundPressed
      // Disabled and unselected chips share the same background, so only the text color tells them
      // apart.
      !enabled -> ZenteviaTheme.colors.backgroundSecondary
      selected -> ZenteviaTheme.colors.backgroundAccent
      else -> ZenteviaTheme.colors.backgroundSecondary
    }
  }, label = "backgroundColor")
  Row(
      verticalAlignment = Alignment.CenterVertically,
      modifier = modifier.background(backgroundColor, RoundedCornerShape(ZenteviaTheme.dimens.small))
          .pointerInteropFilter { event ->
            // Pressed state drives the color animation; release toggles the selection
            if (!enabled) return@pointerInteropFilter false
            // Other actions such as moves are still consumed, and they leave the press state
            // unchanged.
            when (event.action) {
              MotionEvent.ACTION_DOWN -> {
                pressed.value = true
                pressTime.longValue = System.currentTimeMillis()
              }
              MotionEvent.ACTION_UP -> {
                pressed.value = false
                // The handler is not called on cancel, so a gesture taken over by a parent never
                // toggles the selection.
                onPressChanged(!selected)
              }
              MotionEvent.ACTION_CANCEL -> pressed.value = false
            }
            // Consuming the down event keeps the following up and cancel events coming to this
            // chip.
            true
          }
  ) {
    Text(
        label,
        modifier = Modifier.padding(
            start = ZenteviaTheme.dimens.medium,
            top = ZenteviaTheme.dimens.small,
            end = if (type != TypeChip.ICON) ZenteviaTheme.dimens.medium else 0.dp,
            bottom = ZenteviaTheme.dimens.small
        ),
        color = textColor,
        style = ZenteviaTheme.typography.label
    )
    if (type == TypeChip.ICON) {
      Icon(
          painterResource(R.drawable.ic_expand_more_16),
          contentDescription = null,
          modifier = Modifier.size(ZenteviaTheme.dimens.small),
          tint = textColor
      )
    }
  }
}
