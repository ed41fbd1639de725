/*
 * Renders a search input: an optional label, a bordered single-line text field, an optional
 * suggestion dropdown and an optional hint, stacked in a column. The caller owns the text: every
 * edit, and the clear action from the right icon (which sends ""), is passed to onTextChanged, and
 * the field only shows what comes back in text. Two pieces of remembered state connect the parts.
 * The measured column width sizes the dropdown, and the focus flag drives the border colour, the
 * placeholder colour and whether the dropdown is visible. Private previews show several
 * configurations in light and dark themes.
 */
package ru.zentevia.core.compose_design_system.components.search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.R
import ru.zentevia.core.compose_design_system.components.dropdown.ZenteviaDropdown
import ru.zentevia.core.compose_design_system.components.dropdown.pxToDp
import ru.zentevia.core.compose_design_system.components.dropdown.model.DropdownType
import ru.zentevia.core.compose_design_system.icons.Icons
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.ProviderAppTheme

/**
 * A null listDropdownMenu means no dropdown is composed at all, while an empty list is still
 * handed to ZenteviaDropdown. amount and dropdownType are passed to ZenteviaDropdown unchanged,
 * and the default placeholder is read from string resources during composition.
 */
@Composable
fun <T> ZenteviaSearch(
    text: String,
    onTextChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    amount: Int = 5,
    width: Dp = 328.dp,
    hasLeftSearchIcon: Boolean = true,
    isEnabled: Boolean = true,
    dropdownType: DropdownType = DropdownType.DROPDOWN,
    hasError: Boolean = false,
    isLoading: Boolean = false,
    placeholder: String? = stringResource(R.string.input_text_component_placeholder),
    label: String? = null,
    hint: String? = null,
    listDropdownMenu: List<T>? = null,
    itemDropdownContent: @Composable ((item: T) -> Unit) = {},
) {
    // Measured width of the search column in px, used to size the dropdown
    var textWidth by remember { mutableIntStateOf(0) }
    // Starts false, so the first frame draws the primary border and the outlined placeholder
    // colour, and the dropdown stays hidden until the field gains focus.
    var isFocused by remember { mutableStateOf(false) }
    // The caller's modifier is applied first and the fixed width after it.
    Column(
        modifier = modifier
            .width(width)
            .onGloballyPositioned {
                // Reported after each layout pass, so textWidth stays 0 until the column is first
                // measured and follows later width changes.
                textWidth = it.size.width
            },
    ) {
        // The label and its spacer appear together, so no gap is reserved when label is null.
        label?.let {
            Text(
                text = it,
                color = ZenteviaTheme.colors.textPlaceholder,
                style = ZenteviaTheme.typography.bodyNormalS
            )
            Spacer(Modifier.height(ZenteviaTheme.dimens.spacingTextBtwnVertS))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(ZenteviaTheme.dimens.spacing44)
                .background(
                    color = ZenteviaTheme.colors.bgNeutralConst,
                    shape = RoundedCornerShape(ZenteviaTheme.dimens.radiusInput)
                )
                .border(
                    width = ZenteviaTheme.dimens.spacing1,
                    color = when {
                        // Error is checked first, so a focused field with an error still gets the
                        // critical border rather than the focus border.
                        hasError -> ZenteviaTheme.colors.textCritical
                        isFocused -> ZenteviaTheme.colors.borderInverse
                        else -> ZenteviaTheme.colors.borderPrimary
                    },
                    shape = RoundedCornerShape(ZenteviaTheme.dimens.radiusInput)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // value is always the caller's text, so if onTextChanged does not update that text,
            // typing has no visible effect.
            BasicTextField(
                value = text,
                onValueChange = {
                    onTextChanged(it)
                },
                modifier = Modifier
                    .weight(1f)
                    .onFocusChanged { focusState ->
                        isFocused = focusState.isFocused
                    },
                enabled = isEnabled,
                readOnly = false,
                textStyle = ZenteviaTheme.typography.bodyNormalM.copy(
                    color = ZenteviaTheme.colors.textPrimary
                ),
                singleLine = true,
                decorationBox = { innerTextField ->
                    WrappedTextFieldWithIcons(
                        modifier = Modifier.padding(ZenteviaTheme.dimens.spacingInput),
                        isShowLoader = isLoading,
                        startIcon = if (hasLeftSearchIcon) {
                            // When hasLeftSearchIcon is false, null is passed, so the decoration
                            // gets no start icon.
                            Icons.iconSearch20
                        } else {
                            null
                        },
                        iconRight = Icons.iconCancel20,
                        onIconClick = { onTextChanged("") },
                        placeholderText = placeholder,
                        placeholderColor = if (isFocused) {
                            // The placeholder colour changes with focus, like the border above.
                            ZenteviaTheme.colors.textPlaceholderFocus
                        } else {
                            ZenteviaTheme.colors.textPlaceholderOutlined
                        },
                        enteredText = text,
                    ) {
                        // BasicTextField draws the editable text only where innerTextField is
                        // invoked, so this call must stay inside the decoration.
                        innerTextField.invoke()
                    }
                }
            )
        }
        listDropdownMenu?.let {
            // Shown only while the field is focused and non-empty. Clearing the text through the
            // cancel icon, or losing focus, fades the dropdown out.
            AnimatedVisibility(
                visible = text.isNotEmpty() && isFocused,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                Column {
                    // The spacer sits inside the animated content, so the gap fades with the
                    // dropdown and takes no space while hidden.
                    Spacer(Modifier.height(ZenteviaTheme.dimens.spacingBase))
                    // Its width comes from the measured column width in px, converted with the
                    // current density, so the dropdown lines up with the input above it.
                    ZenteviaDropdown(
                        listDropdownMenu = it,
                        amount = amount,
                        modifier = Modifier.width(textWidth.pxToDp(LocalDensity.current)),
                        type = dropdownType
                    ) { item ->
                        itemDropdownContent(item)
                    }
                }
            }
        }
        // Like the label, the hint's spacer is added only when a hint is present.
        hint?.let {
            Spacer(Modifier.height(ZenteviaTheme.dimens.spacingTextBtwnVertS))
            Text(
                text = it,
                color = if (hasError) {
                    // The hint shares the error colour with the border, so an error shows both
                    // under and around the field.
                    ZenteviaTheme.colors.textCritical
                } else {
                    ZenteviaTheme.colors.textPlaceholder
                },
                style = ZenteviaTheme.typography.captNormalXS
            )
        }
    }
}

/**
 * Empty text with an error: critical border and red hint under a label.
 */
@PreviewLightDark
@Composable
private fun PreviewEditSearchTextDefault() {
    ProviderAppTheme {
        ZenteviaSearch<String>(
            text = "", onTextChanged = {},
            label = "Название поля",
            hint = "Hint текст in red color",
            hasError = true
        )
    }
}

/**
 * Empty, enabled field with isLoading set, so the loader is shown through
 * WrappedTextFieldWithIcons.
 */
@PreviewLightDark
@Composable
private fun PreviewEditSearchTextActiveFilled() {
    ProviderAppTheme {
        ZenteviaSearch<String>(
            text = "", onTextChanged = {},
            label = "Название поля",
            isLoading = true,
            isEnabled = true
        )
    }
}

/**
 * Filled text with only a label, using the default icons and placeholder.
 */
@PreviewLightDark
@Composable
private fun PreviewEditSearchTextFilled() {
    ProviderAppTheme {
        ZenteviaSearch<String>(
            text = "TextFieldValue", onTextChanged = {},
            label = "Название поля",
        )
    }
}

/**
 * Disabled, filled field without the start search icon or a placeholder, using the DROPLIST
 * dropdown type.
 */
@PreviewLightDark
@Composable
private fun PreviewEditSearchTextLoading() {
    ProviderAppTheme {
        ZenteviaSearch<String>(
            text = "TextFieldValue", onTextChanged = {},
            hasLeftSearchIcon = false,
            isEnabled = false,
            dropdownType = DropdownType.DROPLIST,
            placeholder = null,
            label = "Название поля",
        )
    }
}

/**
 * This is the only preview given a list. isFocused starts false, so the static preview does not
 * show the dropdown even though the text is non-empty.
 */
@PreviewLightDark
@Composable
private fun PreviewEditSearchTextError() {
    ProviderAppTheme {
        ZenteviaSearch<String>(
            text = "TextFieldValue", onTextChanged = {},
            amount = 3,
            placeholder = null,
            label = "Название поля",
            hint = "Hint text",
            listDropdownMenu = listOf("Hello", "bye"),
            itemDropdownContent = {
                Text(it, style = ZenteviaTheme.typography.bodyLightM)
            }
        )
    }
}
