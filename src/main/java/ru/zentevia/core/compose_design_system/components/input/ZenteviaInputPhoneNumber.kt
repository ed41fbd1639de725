package ru.zentevia.core.compose_design_system.components.input

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.zentevia.core.compose_design_system.R
import ru.zentevia.core.compose_design_system.components.input.common.CommonInput
import ru.zentevia.core.compose_design_system.components.input.common.universalTransformation
import ru.zentevia.core.compose_design_system.components.input.model.HintState
import ru.zentevia.core.compose_design_system.components.input.model.InputType
import ru.zentevia.core.compose_design_system.components.input.model.MaskStyle
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.ProviderAppTheme

/**
 * Counts digits only, measured after every non-digit has been stripped from the edited text.
 */
const val MAX_PHONE_NUMBER_LENGTH = 10

/**
 * A composable text input field designed for entering phone numbers.
 *
 * This composable is based on the [CommonInput] component and provides additional handling for
 * formatting phone numbers using a mask. The mask applied is determined by the string resource
 * [R.string.input_phone_component_mask] and supports characters like '+', '7', ' ', '(', ')', '-'.
 * The input value will automatically be formatted based on this mask.
 *
 * Key features:
 * - Applies a phone number mask using [universalTransformation].
 * - Filters out non-numeric characters from input before passing it to [onValueChange].
 * - Ignores input with more than [MAX_PHONE_NUMBER_LENGTH] (10) digits.
 * - Keyboard type is [KeyboardType.Phone].
 * - IME action is [ImeAction.Done], which clears focus.
 *
 * @param number The current phone number string.
 *    The actual value passed to `onValueChange` will be the cleaned, numeric-only string.
 * @param modifier Modifier for the input field.
 * @param label Optional label text for the input field. Defaults to a string resource.
 * @param hint Optional hint text.
 * @param hintState The state ([HintState]) of the hint text.
 *    Defaults to [HintState.DEFAULT].
 * @param iconLeft Optional [Painter] for an icon displayed at the start of the input field.
 * @param iconRight Optional [Painter] for an icon displayed at the end of the input field.
 * @param enabled Whether the input field is enabled. Defaults to `true`.
 * @param error Optional error message string.
 * @param placeholder The placeholder text shown when the input is empty.
 *    Defaults to a string resource.
 * @param onValueChange Callback invoked when the input text changes. Receives a string containing
 *    only the digits entered by the user; not invoked when there are more than [MAX_PHONE_NUMBER_LENGTH].
 * @param onIconClick Callback invoked when either the left or right icon is clicked.
 * @param backgroundColor The background color of the input field when enabled and not focused.
 * @param disabledBackgroundColor The background color of the input field when disabled.
 * @param focusedBackgroundColor The background color of the input field when focused.
 * @param borderColor The border color of the input field when enabled, not focused, and no error.
 * @param focusedBorderColor The border color of the input field when focused and no error.
 * @param errorBorderColor The border color of the input field when an [error] is present.
 * @param placeholderColor The color for mask placeholder symbols.
 * @param beforeCursorColor The color for the part of the text before the cursor.
 * @param afterCursorColor The color for the part of the text after the cursor.
 * @param disabledColor The mask color when the input is disabled.
 *
 * @see CommonInput
 * @see universalTransformation
 * @see InputType.PHONE_NUMBER
 */
@Composable
fun ZenteviaInputPhoneNumber(
    number: String,
    modifier: Modifier = Modifier,
    label: String = stringResource(id = R.string.input_phone_number_component_label),
    hint: String? = null,
    hintState: HintState = HintState.DEFAULT,
    iconLeft: Painter? = null,
    iconRight: Painter? = null,
    enabled: Boolean = true,
    error: String? = null,
    placeholder: String = stringResource(id = R.string.input_phone_number_component_placeholder),
    onValueChange: (String) -> Unit,
    onIconClick: () -> Unit = {},
    backgroundColor: Color = ZenteviaTheme.colors.bgComponentalInputOutlined,
    disabledBackgroundColor: Color = ZenteviaTheme.colors.bgNeutralBlock2Soft,
    focusedBackgroundColor: Color = ZenteviaTheme.colors.bgComponentalInputOutlined,
    borderColor: Color = ZenteviaTheme.colors.borderPrimary,
    focusedBorderColor: Color = ZenteviaTheme.colors.borderInverse,
    errorBorderColor: Color = ZenteviaTheme.colors.borderCritical,
    placeholderColor: Color = ZenteviaTheme.colors.textPlaceholderOutlined,
    beforeCursorColor: Color = ZenteviaTheme.colors.textPrimary,
    afterCursorColor: Color = ZenteviaTheme.colors.textPlaceholderFocus,
    disabledColor: Color = ZenteviaTheme.colors.textPrimaryDisabled
) {

    // Captured during composition so the Done action can clear focus later from a non-composable
    // callback.
    val focusManager = LocalFocusManager.current
    // Needed because the mask string is read inside the remember block, where the composable
    // stringResource cannot be called.
    val context = LocalContext.current

    // Matches every character that is not an ASCII digit. For example, "912-345-67-89" becomes
    // "9123456789" (10 digits) and is passed on, while a pasted "+79123456789" becomes
    // "79123456789" (11 digits) and is dropped.
    val regex = "[^0-9]".toRegex()

    // Kept across recompositions and rebuilt whenever the enabled flag or any mask color changes.
    val transformationState = remember(
        enabled,
        placeholderColor,
        beforeCursorColor,
        afterCursorColor,
        disabledColor
    ) {
        mutableStateOf(
            universalTransformation(
                mask = context.getString(R.string.input_phone_component_mask),
                maskCharsToKeep = listOf('+', '7', ' ', '(', ')', '-'),
                isEnabled = enabled,
                style = MaskStyle(
                    placeholderColor = placeholderColor,
                    beforeCursorColor = beforeCursorColor,
                    afterCursorColor = afterCursorColor,
                    disabledColor = disabledColor
                ),
            )
        )
    }

    // The field is controlled by number, so an edit that is rejected below never reaches the
    // caller and the field keeps showing the previous number. Clearing the field yields "", which
    // has length 0 and is always passed on.
    CommonInput(
        modifier = modifier,
        // The mask prints the country code +7 itself: a stored number that carries it ("+7 900 ...",
        // 11 digits) shows its last ten digits in the mask's slots.
        value = number.filter { it.isDigit() }.takeLast(MAX_PHONE_NUMBER_LENGTH),
        label = label,
        supportingText = hint,
        state = hintState,
        leadingIcon = iconLeft,
        trailingIcon = iconRight,
        enabled = enabled,
        helperText = error,
        placeholder = placeholder,
        type = InputType.PHONE_NUMBER,
        onValueChange = { value: String ->
            val newValue = regex.replace(value, "")

            if (newValue.length <= MAX_PHONE_NUMBER_LENGTH)
                onValueChange(newValue)
        },
        onFocusChange = null,
        onClick = onIconClick,
        visualTransformation = transformationState.value,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Done
        ),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        containerColor = backgroundColor,
        disabledContainerColor = disabledBackgroundColor,
        focusedContainerColor = focusedBackgroundColor,
        unfocusedBorderColor = borderColor,
        focusedBorderColor = focusedBorderColor,
        errorBorderColor = errorBorderColor
    )
}

@Composable
@Preview
private fun PreviewInputPhoneNumber() {
    ProviderAppTheme {

        // Local state lets the preview accept typing, because the input only shows what the caller
        // feeds back through number.
        var text by remember {
            mutableStateOf("")
        }

        ZenteviaInputPhoneNumber(
            modifier = Modifier.padding(horizontal = 8.dp),
            number = text,
            onValueChange = { text = it }
        )
    }
}
