/*
 * Builds the body of an exposed dropdown box as a composable lambda that runs with the box's scope
 * as receiver. It has two parts: a single-line text field that anchors the menu, and, only when
 * there are items, a menu whose open state, measured height and press flag are written into state
 * objects the caller owns. SearchDropdownItems reads those same states for the rows, so the caller
 * must pass one consistent set of state objects.
 */
package unnamed

import android.view.MotionEvent
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.components.dropdown.model.DropdownType
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

/**
 * The returned lambda needs ExposedDropdownMenuBoxScope as receiver, because menuAnchor and
 * ExposedDropdownMenu come from that scope. It therefore has to be invoked as the content of an
 * ExposedDropdownMenuBox.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
internal fun SearchDropdownContent(
    isSelected: Boolean,
    isHighlighted: Boolean,
    items: List<String>,
    dropdownType: DropdownType,
    modifier: Modifier,
    scrollState: ScrollState,
    onFocusChanged: (Boolean) -> Unit,
    label: String,
    onValueChange: (String) -> Unit,
    isEnabled: Boolean,
    isFocusable: Boolean,
    isReadOnly: Boolean,
    iconContent: () -> Unit,
    placeholder: String?,
    expandedState: MutableState<Boolean>,
    menuHeight: MutableIntState,
    pressedState: MutableState<Boolean>,
    selectedState: MutableState<Boolean>,
    maxItems: Int,
    itemBounds: SnapshotStateMap<String, Any>,
    itemContent: @Composable (Any) -> Unit
): @Composable ExposedDropdownMenuBoxScope.() -> Unit = {
    val borderColor = when {
        // Selection wins over highlight: when both flags are true, the border uses the primary
        // color.
        isSelected -> ZenteviaTheme.colors.primary
        // Reached only when isSelected is false; if neither flag is set, the border falls back to
        // the divider color.
        isHighlighted -> ZenteviaTheme.colors.secondary
        else -> ZenteviaTheme.colors.divider
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(ZenteviaTheme.dimens.inputHeight)
            .background(
                ZenteviaTheme.colors.background,
                RoundedCornerShape(ZenteviaTheme.dimens.inputCornerRadius)
            )
            .border(
                ZenteviaTheme.dimens.borderWidth,
                borderColor,
                RoundedCornerShape(ZenteviaTheme.dimens.inputCornerRadius)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Keyed on onFocusChanged, so the wrapper is rebuilt only when the caller passes a
        // different callback.
        val focusChangedCallback = remember(onFocusChanged) {
            { focusState: FocusState -> onFocusChanged(focusState.isFocused) }
        }
        // Keyed on onValueChange, which keeps the same wrapper across recompositions while the
        // callback is unchanged.
        val valueChangeCallback = remember(onValueChange) {
            { text: String -> onValueChange(text) }
        }

        // The menuAnchor modifier makes this field the editable anchor the menu is positioned
        // against. The decoration box draws the placeholder, icon and label around the inner
        // field.
        BasicTextField(
            value = label,
            onValueChange = valueChangeCallback,
            modifier = Modifier
                .onFocusChanged(focusChangedCallback)
                .menuAnchor(MenuAnchorType.PrimaryEditable),
            enabled = isEnabled,
            readOnly = false,
            textStyle = ZenteviaTheme.typography.inputText.copy(color = ZenteviaTheme.colors.textPrimary),
            singleLine = true,
            decorationBox = { innerTextField ->
                SearchInputDecoration(
                    innerTextField,
                    isFocusable,
                    isHighlighted,
                    isReadOnly,
                    iconContent,
                    placeholder,
                    label
                )
            }
        )
    }

    if (items.isNotEmpty()) {
        // Read once per composition, so a change to expandedState recomposes this block and opens
        // or closes the menu.
        val isExpanded = expandedState.value

        // Menu shape and shadow depend on the dropdown type
        val menuShape: Shape = if (dropdownType == DropdownType.DROPDOWN) {
            // Only the DROPDOWN type gets rounded menu corners.
            RoundedCornerShape(ZenteviaTheme.dimens.dropdownCornerRadius)
        } else {
            // Every other DropdownType gets square corners.
            RectangleShape
        }
        // The top edge is padded twice, so it ends up with double spacing. For example, with
        // spacingSmall at 8dp the top gap is 16dp and the other sides are 8dp.
        val shadowModifier = if (dropdownType == DropdownType.DROPDOWN) {
            // The same radius is used for both shadows and the clip, so their outlines match.
            val cornerRadius = ZenteviaTheme.dimens.dropdownCornerRadius
            // Two shadows are stacked: a wide soft one at spacingSmall elevation and a thin edge
            // one at borderWidth elevation. The clip then trims the content to the same rounded
            // outline.
            Modifier
                .padding(top = ZenteviaTheme.dimens.spacingSmall)
                .padding(ZenteviaTheme.dimens.spacingSmall)
                .shadow(
                    elevation = ZenteviaTheme.dimens.spacingSmall,
                    shape = RoundedCornerShape(cornerRadius),
                    ambientColor = ZenteviaTheme.colors.shadow.copy(alpha = 0.92f),
                    spotColor = ZenteviaTheme.colors.shadow.copy(alpha = 0.92f)
                )
                .shadow(
                    elevation = ZenteviaTheme.dimens.borderWidth,
                    shape = RoundedCornerShape(cornerRadius),
                    ambientColor = ZenteviaTheme.colors.shadow.copy(alpha = 0.95f),
                    spotColor = ZenteviaTheme.colors.shadow.copy(alpha = 0.95f)
                )
                .clip(RoundedCornerShape(ZenteviaTheme.dimens.dropdownCornerRadius))
        } else {
            // Non-DROPDOWN menus get no padding, shadow or clip.
            Modifier
        }

        // Stores the measured menu height in pixels in menuHeight, which SearchDropdownItems also
        // receives. Because it comes after heightIn in the chain, the value never exceeds
        // dropdownMaxHeight.
        val sizeChangedCallback = remember {
            { size: IntSize -> menuHeight.intValue = size.height }
        }
        // Sets pressedState whenever any touch reaches the menu area.
        val touchCallback = remember {
            { _: MotionEvent ->
                pressedState.value = true
                // Returning false leaves the event unconsumed, so the item rows below still get
                // their own touches.
                false
            }
        }
        // Closing the menu only flips expandedState; the caller's state is the single source of
        // truth for whether it is open.
        val dismissCallback = remember {
            { expandedState.value = false }
        }

        // shadowElevation is 0.dp, so the only visible shadow is the DROPDOWN shadowModifier. The
        // scrollable modifier attaches scrollState with enabled set to false, so this modifier
        // itself handles no scroll gestures.
        ExposedDropdownMenu(
            expanded = isExpanded,
            onDismissRequest = dismissCallback,
            modifier = modifier
                .then(shadowModifier)
                .background(ZenteviaTheme.colors.background, RectangleShape)
                .heightIn(max = ZenteviaTheme.dimens.dropdownMaxHeight)
                .scrollable(scrollState, Orientation.Vertical, enabled = false)
                .onSizeChanged(sizeChangedCallback)
                .pointerInteropFilter(onTouchEvent = touchCallback),
            shape = menuShape,
            containerColor = ZenteviaTheme.colors.background,
            shadowElevation = 0.dp
        ) {
            // The item rows share the press, scroll, height and selection state with the menu
            // above, plus the itemBounds map and maxItems.
            SearchDropdownItems(
                pressedState,
                scrollState,
                menuHeight,
                selectedState,
                maxItems,
                items,
                itemBounds,
                itemContent
            )
        }
    }
}
