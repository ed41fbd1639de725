/*
 * Builds a date input field: the user can type digits into CommonInput or pick a date from a
 * Material3 calendar dialog. Both paths report through callbacks and never write the date
 * themselves, so the caller owns the `date` string and must feed updates back in. Typed text goes
 * through a length guard before reaching `onValueChange`, and a colour-aware mask renders it. The
 * click callback opens the dialog by setting `showDialog`, which is shared with the dialog's
 * buttons. Confirming the dialog turns the picked millis into an eight-digit ddMMyyyy string for
 * `onDateSelected`.
 */
package ru.zentevia.core.compose_design_system.components.input

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import ru.zentevia.core.compose_design_system.R
import ru.zentevia.core.compose_design_system.components.input.common.CommonInput
import ru.zentevia.core.compose_design_system.components.input.common.universalTransformation
import ru.zentevia.core.compose_design_system.components.input.model.HintState
import ru.zentevia.core.compose_design_system.components.input.model.InputType
import ru.zentevia.core.compose_design_system.components.input.model.MaskStyle
import ru.zentevia.core.compose_design_system.components.text.ZenteviaText
import ru.zentevia.core.compose_design_system.icons.Icons
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme
import ru.zentevia.core.compose_design_system.theme.ProviderAppTheme

/**
 * Digit count of a full ddMMyyyy date, for example 19021992; typed input with more digits than
 * this is rejected.
 */
const val MAX_DATE_LENGTH = 8

/**
 * Компонент ввода даты
 *
 * @param date текущая выбранная дата
 * @param modifier модификатор
 * @param onDateSelected выбор даты
 * @param label текст заголовка
 * @param hint текст под полем
 * @param hintState состояние подсказки
 * @param iconRight правая иконка
 * @param enabled вкл/выкл компонент
 * @param error текст ошибки
 * @param placeholder текст заполнителя
 * @param onValueChange изменение значения
 * @param onIconClick нажатие на правую иконку календаря
 * @param backgroundColor цвет фона
 * @param disabledBackgroundColor цвет фона в disabled режиме
 * @param focusedBackgroundColor цвет фона, когда активен
 * @param borderColor цвет границы
 * @param focusedBorderColor цвет границы, когда активен
 * @param errorBorderColor цвет границы при ошибке
 * @param placeholderColor цвет плейсхолдера
 * @param beforeCursorColor цвет введённого текста
 * @param afterCursorColor цвет подсказки после курсора
 * @param disabledColor цвет текста в disabled режиме
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ZenteviaInputDate(
    date: String,
    modifier: Modifier = Modifier,
    onDateSelected: (String) -> Unit = {},
    label: String? = stringResource(id = R.string.input_date_component_label),
    hint: String? = null,
    hintState: HintState = HintState.DEFAULT,
    iconRight: Painter = Icons.iconDate20,
    enabled: Boolean = true,
    error: String? = null,
    placeholder: String? = stringResource(id = R.string.input_date_component_placeholder),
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
    disabledColor: Color = ZenteviaTheme.colors.textPrimaryDisabled,
) {
    val focusManager = LocalFocusManager.current
    val context = LocalContext.current
    // Matches every character that is not an ASCII digit, so replacing with it leaves only the
    // digits for the length check.
    val regex = "[^0-9]".toRegex()

    // Whether the picker dialog is open. The click handler sets it to true, and both dialog
    // buttons and onDismissRequest reset it to false. It survives recomposition but not recreation
    // of the activity, since it uses remember rather than rememberSaveable.
    val showDialog = remember { mutableStateOf(false) }
    // Remembered outside the dialog's if block, so the last picked day stays selected when the
    // dialog is reopened. It is not filled from the typed `date`.
    val datePickerState = rememberDatePickerState()

    // Keyed on enabled and the colour parameters, so later changes to them rebuild the mask.
    val visualTransformation = remember(
        enabled, placeholderColor, beforeCursorColor, afterCursorColor, disabledColor
    ) {
        // The mask pattern comes from the same string resource as the default placeholder, with
        // '.' given as the character to keep, so the caller's digits-only value can be displayed
        // in the placeholder's shape.
        mutableStateOf(
            universalTransformation(
                mask = context.getString(R.string.input_date_component_placeholder),
                maskCharToKeep = '.',
                isEnabled = enabled,
                style = MaskStyle(
                    placeholderColor = placeholderColor,
                    beforeCursorColor = beforeCursorColor,
                    afterCursorColor = afterCursorColor,
                    disabledColor = disabledColor,
                )
            )
        )
    }

    val type = InputType.DATE
    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number,
        imeAction = ImeAction.Done
    )
    // Pressing Done on the numeric keyboard removes focus from the field instead of moving it to
    // another one.
    val keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() })
    // Пропускаем ввод, только если в нём не больше MAX_DATE_LENGTH цифр
    val onValueChangeSafe = remember(onValueChange, regex) {
        { value: String ->
            if (value.replace(regex, "").length <= MAX_DATE_LENGTH) onValueChange(value)
        }
    }
    // The dialog is opened before the caller's callback runs, so the caller is told about the
    // click but cannot prevent the dialog from showing.
    val onIconClickSafe = remember(onIconClick) {
        {
            showDialog.value = true
            onIconClick()
        }
    }
    // The field is controlled: `value` is always the caller's `date`, so a rejected edit (for
    // example "120320245", nine digits after stripping) leaves the shown text unchanged. The error
    // text is passed as helperText, and hint is passed as supportingText.
    CommonInput(
        modifier = modifier,
        value = date,
        type = type,
        label = label,
        supportingText = hint,
        state = hintState,
        leadingIcon = null,
        placeholder = placeholder,
        helperText = error,
        trailingIcon = iconRight,
        visualTransformation = visualTransformation.value,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onValueChange = onValueChangeSafe,
        onFocusChange = null,
        onClick = onIconClickSafe,
        enabled = enabled,
        containerColor = backgroundColor,
        disabledContainerColor = disabledBackgroundColor,
        focusedContainerColor = focusedBackgroundColor,
        unfocusedBorderColor = borderColor,
        focusedBorderColor = focusedBorderColor,
        errorBorderColor = errorBorderColor
    )

    // Диалоговое окно с Material3 Date Picker
    if (showDialog.value) {
        // Tapping outside the dialog closes it the same way as the cancel button, without calling
        // `onDateSelected`.
        DatePickerDialog(
            onDismissRequest = { showDialog.value = false },
            confirmButton = {
                Button(
                    onClick = {
                        datePickerState.selectedDateMillis?.let { millis ->
                            onDateSelected(convertMillisToDate(millis))
                        }
                        showDialog.value = false
                    }
                ) {
                    ZenteviaText.TextBody1(text = stringResource(id = R.string.apply_date_label))
                }
            },
            dismissButton = {
                Button(onClick = { showDialog.value = false }) {
                    ZenteviaText.TextBody1(text = stringResource(id = R.string.cancel_label))
                }
            }
        ) {
            DatePicker(state = datePickerState)
        }
    }
}

/**
 * The formatter is set to UTC because the Material3 picker reports the chosen day as UTC midnight
 * millis. Formatting that value in a local zone west of UTC would give the previous day. For
 * example, millis 0 becomes "01011970": eight digits with no separators, matching MAX_DATE_LENGTH
 * and the typed-input form.
 */
private fun convertMillisToDate(millis: Long): String {
    val formatter = SimpleDateFormat("ddMMyyyy", Locale.getDefault())
    formatter.timeZone = TimeZone.getTimeZone("UTC")
    return formatter.format(Date(millis))
}

@Preview
@Composable
private fun PreviewInputPhoneNumber() {
    ProviderAppTheme {
        // The seed value "19021992" uses the same eight-digit form that convertMillisToDate
        // produces. Both callbacks write to this one state, so typed edits and picked dates
        // replace each other.
        var input by remember { mutableStateOf("19021992") }
        ZenteviaInputDate(
            date = input,
            onValueChange = { input = it },
            onDateSelected = { input = it },
            label = "Дата"
        )
    }
}
