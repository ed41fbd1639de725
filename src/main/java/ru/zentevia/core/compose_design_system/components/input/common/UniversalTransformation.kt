package ru.zentevia.core.compose_design_system.components.input.common

import androidx.compose.ui.text.input.VisualTransformation
import ru.zentevia.core.compose_design_system.components.input.model.MaskStyle
import ru.zentevia.core.compose_design_system.components.input.model.default

/**
 * Функция-фабрика для создания [VisualTransformation].
 * Реализует [VisualTransformation.filter] и передает в [universalTransformedText] текст,
 * который нужно задекорировать.
 *
 * @param mask [String] паттерн задекорированной строки.
 * @param maskCharToKeep [Char] символ маски, который выводится как есть. Остальные символы маски
 * заменяются символами введенного текста.
 * @param isEnabled [Boolean] флаг активности текстового поля.
 * @param placeholder [String] плейсхолдер. Если не нужен, отправляем NULL.
 * @param style [MaskStyle] стиль текста.
 */
internal fun universalTransformation(
    mask: String,
    maskCharToKeep: Char,
    isEnabled: Boolean = true,
    placeholder: String? = null,
    style: MaskStyle = MaskStyle.default
) = VisualTransformation {
    // Only the plain text of the input is used, so any styles on the incoming string are dropped.
    // maskCharToKeep has no default, so a call with just the mask goes to the list overload below.
    universalTransformedText(it.text, mask, maskCharToKeep, isEnabled, placeholder, style)
}

/**
 * Функция-фабрика для создания [VisualTransformation].
 * Отличается от аналогичной фабрики с одним символом тем, что здесь можно указать список
 * символов маски, которые выводятся как есть.
 *
 * @param mask [String] паттерн задекорированной строки.
 * @param maskCharsToKeep [List] символов ([Char]) маски, которые выводятся как есть. Остальные символы
 * маски заменяются символами введенного текста.
 * @param isEnabled [Boolean] флаг активности текстового поля.
 * @param placeholder [String] плейсхолдер. Если не нужен, отправляем NULL.
 * @param style [MaskStyle] стиль текста.
 */
internal fun universalTransformation(
    mask: String,
    maskCharsToKeep: List<Char> = emptyList(),
    isEnabled: Boolean = true,
    placeholder: String? = null,
    style: MaskStyle = MaskStyle.default
) = VisualTransformation {
    // With the default empty list every mask character is an input slot, so the display is the
    // input cut to the mask length, followed by the rest of the mask.
    universalTransformedText(it.text, mask, maskCharsToKeep, isEnabled, placeholder, style)
}
