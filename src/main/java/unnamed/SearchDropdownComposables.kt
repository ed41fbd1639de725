package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.components.search.SearchDropdownField
import ru.zentevia.core.compose_design_system.components.dropdown.model.DropdownType
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

/**
 * The Dropdown Field Search that is used for search with the ZenteviaSearch.
 * An optional label is shown above the field and an optional hint below it.
 *
 * @param value the input text to be shown in the text field
 *
 * @param onQueryChange the callback that receives the updated text
 *
 * @param modifier the modifier to be applied to the whole search block
 *
 * @param dropdownModifier the modifier to be applied to the dropdown menu
 *
 * @param maxDropdownItems max items to show in the dropdown menu
 *
 * @param dropdownElevation width of the whole search block
 *
 * @param dropdownType type of the dropdown item, currently LazyColumn menu and simple DropDown menu are considered
 *
 * @param readOnly when `true`, the hint below the field is shown in the accent color
 *
 * @param trailingContent callback that receives the new expanded state of the dropdown
 *
 * @param placeholder the hint to be displayed in the text field
 *
 * @param label the label to be displayed above the text field
 *
 * @param hint the text to be displayed below the text field
 *
 * @param dropdownItems items that are supposed to be shown in the dropdown; `null` is treated as no items
 *
 * @param dropdownItemContent content of a single dropdown item
 */
@Composable
fun ZenteviaSearchDropdown(
    value: String,
    onQueryChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    dropdownModifier: Modifier = Modifier,
    maxDropdownItems: Int,
    dropdownElevation: Dp = 328.dp,
    enabled: Boolean = true,
    dropdownExpanded: Boolean = true,
    dropdownType: DropdownType? = DropdownType.DROPDOWN,
    readOnly: Boolean = false,
    singleLine: Boolean = false,
    onFocusChanged: () -> Unit = { onQueryChange("") },
    trailingContent: (Boolean) -> Unit = {},
    placeholder: String = stringResource(id = R.string.search__placeholder),
    label: String? = null,
    hint: String? = null,
    dropdownItems: List<ZenteviaDropdownItemModel>?,
    dropdownItemContent: @Composable (ZenteviaDropdownItemModel) -> Unit = {
        ZenteviaDropdownItem(text = it.text) {}
    },
    onDismissRequest: (ZenteviaDropdownItemModel) -> Unit = {}
) {
    // Measured width of the whole block in pixels. It stays 0 until the first layout pass, so the
    // dropdown is zero-wide in the first composition.
    val dropdownMenuWidth = remember { mutableIntStateOf(0) }
    // Expanded state kept here and changed only through the field's expansion callback below.
    val expanded = remember { mutableStateOf(false) }

    Column(modifier = modifier
        .width(dropdownElevation)
        .onGloballyPositioned {
            // Writing a new width triggers recomposition, which resizes the dropdown to match the
            // block. An unchanged width triggers nothing, so there is no layout loop.
            dropdownMenuWidth.intValue = it.size.width
        }
    ) {
        // Without a label, neither the label text nor its small spacer is drawn.
        label?.let {
            Text(
                text = label,
                color = ZenteviaTheme.colors.clear,
                style = ZenteviaTheme.typography.radioText
            )

            Spacer(modifier = Modifier.height(ZenteviaTheme.dim.smallPadding))
        }

        // Drawn whether or not a label exists, so the field always keeps this gap above it.
        Spacer(modifier = Modifier.height(ZenteviaTheme.dim.fieldSpacing))

        // The dropdown takes the measured width of the whole block
        SearchDropdownField(
            value,
            expanded.value,
            { isExpanded: Boolean ->
                expanded.value = isExpanded
                // Local state is updated first, so the caller is notified after the new state is
                // already applied.
                trailingContent(isExpanded)
            },
            dropdownItems ?: emptyList(),
            maxDropdownItems,
            Modifier.width(with(LocalDensity.current) { dropdownMenuWidth.intValue.toDp() }),
            dropdownModifier,
            dropdownType,
            dropdownItemContent,
            singleLine,
            readOnly,
            placeholder,
            enabled,
            dropdownExpanded,
            onFocusChanged,
            onQueryChange,
            onDismissRequest
        )

        // Without a hint, nothing is added below the field, not even the spacer.
        hint?.let {
            Spacer(modifier = Modifier.height(ZenteviaTheme.dim.smallPadding))

            Text(
                text = hint,
                style = ZenteviaTheme.typography.hintText,
                color = if (readOnly) ZenteviaTheme.colors.hintAccent else ZenteviaTheme.colors.clear
            )
        }
    }
}
