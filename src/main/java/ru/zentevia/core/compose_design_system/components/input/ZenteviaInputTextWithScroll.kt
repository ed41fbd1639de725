package ru.zentevia.core.compose_design_system.components.input

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

import ru.zentevia.core.compose_design_system.components.input.common.CommonInputWithScroll
import ru.zentevia.core.compose_design_system.components.input.model.HintState
import ru.zentevia.core.compose_design_system.theme.ZenteviaTheme

/**
 * Строка ввода с прокруткой
 *
 * @param text объект управления состоянием поля и текстом в нем (не может быть null)
 * @param modifier модификатор
 * @param backgroundColor цвет фона
 * @param disabledBackgroundColor цвет фона отключенного элемента
 * @param focusedBackgroundColor цвет фона нажатого поля
 * @param borderColor цвет границ поля
 * @param focusedBorderColor цвет границ поля при нажатии
 * @param placeholderAlignment выравнивание плейсхолдера (compound align)
 * @param keyboardOptions обозначение заданных действий (дополнительные входные параметры)
 * @param hintState состояние подсказки
 * @param errorBorderColor цвет границы поля, когда hintState = HintState.ERROR
 * @param enabled активность ввода данных
 * @param maxLength ограничение: максимальное количество принимаемых символов
 * @param placeholder текст, который показывается, когда поле пустое
 * @param label заголовок
 * @param hint подсказка
 * @param iconLeft иконка
 * @param error принимает состояние HintState.ERROR и выводит сообщение с текстом ошибки
 */
@Composable
fun ZenteviaInputTextWithScroll(
    text: TextFieldState,
    modifier: Modifier = Modifier,
    backgroundColor: Color = ZenteviaTheme.colors.bgComponentalInputOutlined,
    disabledBackgroundColor: Color = ZenteviaTheme.colors.bgNeutralBlock2Soft,
    focusedBackgroundColor: Color = ZenteviaTheme.colors.bgComponentalInputOutlined,
    borderColor: Color = ZenteviaTheme.colors.borderPrimary,
    focusedBorderColor: Color = ZenteviaTheme.colors.borderInverse,
    placeholderAlignment: Alignment.Vertical = Alignment.CenterVertically,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    hintState: HintState = HintState.DEFAULT,
    errorBorderColor: Color = ZenteviaTheme.colors.borderCritical,
    maxLength: Int = 1000,
    enabled: Boolean = true,
    placeholder: String? = null,
    label: String? = null,
    hint: String? = null,
    iconLeft: Painter? = null,
    error: String? = null,
) {
    // Every argument, including the theme defaults, is passed on unchanged and by name, so the
    // order here need not match the signature. A parameter added to the signature has no effect
    // until it is also forwarded here. By default focusedBackgroundColor and backgroundColor are
    // the same theme color, so callers who want a different focused background must pass it
    // themselves. A maxLength of 1000 applies whenever the caller omits it.
    CommonInputWithScroll(
        text = text,
        enabled = enabled,
        maxLength = maxLength,
        keyboardOptions = keyboardOptions,
        backgroundColor = backgroundColor,
        disabledBackgroundColor = disabledBackgroundColor,
        focusedBackgroundColor = focusedBackgroundColor,
        borderColor = borderColor,
        focusedBorderColor = focusedBorderColor,
        hintState = hintState,
        errorBorderColor = errorBorderColor,
        modifier = modifier,
        textAlignment = placeholderAlignment,
        placeholder = placeholder,
        label = label,
        hint = hint,
        iconLeft = iconLeft,
        error = error,
    )
}
