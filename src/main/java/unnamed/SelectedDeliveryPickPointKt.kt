/*
 * Draws one row for a selected pick-up point, with a title and up to two subtitle lines on the
 * left and a menu icon on the right that opens a dropdown. Two local states drive it. isPressed
 * tints the row background and goes, together with onClick, to a TouchPressListener attached only
 * to the text column. isChecked keeps the dropdown open and is shared with SelectedPickPointMenu,
 * which also receives onSelect and onInfo.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.features.basket.logic.secondStep.models.SelectedDeliveryModelPickPoint

/**
 * The opt-in is needed for pointerInteropFilter.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SelectedPickPointItem(
    point: SelectedDeliveryModelPickPoint,
    onClick: () -> Unit = {},
    onSelect: () -> Unit = {},
    onInfo: () -> Unit = {}
) {

    // Set to true by the icon tap and to false on dismiss; it is also handed to the menu.
    val isChecked = remember {
        mutableStateOf(false)
    }

    // Only the touch listener receives this state; the row background is read from it.
    val isPressed = remember {
        mutableStateOf(false)
    }

    // Recomputed on each composition, so the tint follows isPressed right away.
    val backgroundColor = when {
        isPressed.value -> ZenteviaTheme.colors.backgroundPressed
        else -> ZenteviaTheme.colors.background
    }
    // Rebuilt only when onClick changes; isPressed is the same remembered object every time.
    val onPressListener = remember(onClick) {
        TouchPressListener(onClick, isPressed)
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text the width left over after the icon box, and the touch filter
        // covers only this column, so taps on the icon neither tint the row nor call onClick.
        Column(
            modifier = Modifier
                .padding(
                    start = ZenteviaTheme.dimens.spacingL,
                    top = ZenteviaTheme.dimens.spacingM,
                    bottom = ZenteviaTheme.dimens.spacingM
                )
                .weight(1f)
                .pointerInteropFilter(onTouchEvent = onPressListener)
        ) {
            Text(
                text = point.title,
                style = ZenteviaTheme.typography.title.copy(
                    fontSize = adjustedFontSize(ZenteviaTheme.typography.title.fontSize)
                )
            )
            // maxLines stops a long subtitle at two lines.
            Text(
                text = point.subtitle,
                modifier = Modifier.padding(
                    top = ZenteviaTheme.dimens.spacingXs
                ),
                maxLines = 2,
                style = ZenteviaTheme.typography.subtitle.copy(
                    fontSize = adjustedFontSize(ZenteviaTheme.typography.subtitle.fontSize)
                )
            )
        }
        Box(
            modifier = Modifier.padding(
                start = ZenteviaTheme.dimens.spacingM,
                end = ZenteviaTheme.dimens.spacingXl
            )
        ) {
            // Tapping the icon only opens the dropdown; onSelect and onInfo are reached through
            // the menu.
            Image(
                painter = painterResource(R.drawable.bottom_bar_menu_items_recommend_feed_selector),
                contentDescription = null,
                modifier = Modifier
                    .size(ZenteviaTheme.dimens.iconSize)
                    .clickable { isChecked.value = true }
            )

            // The dropdown anchors to this Box, and its background, border and corner radius all
            // use the spacingS rounding.
            DropdownMenu(
                expanded = isChecked.value,
                onDismissRequest = { isChecked.value = false },
                modifier = Modifier
                    .background(
                        ZenteviaTheme.colors.background,
                        RoundedCornerShape(ZenteviaTheme.dimens.spacingS)
                    )
                    .border(
                        ZenteviaTheme.dimens.borderWidth,
                        ZenteviaTheme.colors.border,
                        RoundedCornerShape(ZenteviaTheme.dimens.spacingS)
                    )
                    .withCornerRadius(ZenteviaTheme.dimens.spacingS)
            ) {
                // isChecked is passed by reference, so the menu works with the same state that
                // opened it.
                SelectedPickPointMenu(onSelect, onInfo, isChecked)
            }
        }
    }

}
