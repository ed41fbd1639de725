package unnamed

import androidx.compose.runtime.Composable
import ru.zentevia.core.compose_design_system.components.search.ZenteviaSearch

/**
 * Search field with a dropdown of suggestions, as CheckboxWithEditFieldView's city search calls it:
 * the design system's ZenteviaSearch, with the error message shown as its hint under the field.
 * Each dropdown row gets its item, its index and whether it is the last row. ZenteviaSearch draws
 * its own rounded shape, so shape does not change the look.
 */
@Composable
fun <T> SearchDropdownField(
    value: String,
    onValueChanged: (String) -> Unit,
    placeholder: String?,
    shape: Int,
    isError: Boolean,
    errorMessage: String?,
    isLoading: Boolean,
    items: List<T>?,
    itemContent: @Composable (item: T, index: Int, isLast: Boolean) -> Unit
) {
    ZenteviaSearch(
        text = value,
        onTextChanged = onValueChanged,
        hasError = isError,
        isLoading = isLoading,
        placeholder = placeholder,
        hint = errorMessage,
        listDropdownMenu = items?.withIndex()?.toList(),
        itemDropdownContent = { row -> itemContent(row.value, row.index, row.index == items.orEmpty().lastIndex) }
    )
}
