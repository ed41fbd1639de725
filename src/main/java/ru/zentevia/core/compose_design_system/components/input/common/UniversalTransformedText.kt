package ru.zentevia.core.compose_design_system.components.input.common

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import ru.zentevia.core.compose_design_system.components.input.model.MaskStyle
import ru.zentevia.core.compose_design_system.components.input.model.default

/**
 * Основной метод для создания [TransformedText]. Используется вместе с [universalTransformation].
 *
 * **Функция в отдельном файле не зависит от модели экрана, должна сохранять максимальную универсальность!**
 *
 * @param text [String] изначальный текст.
 * @param mask [String] паттерн строки, по которой будет задекорирован текст. Символ [maskCharToKeep]
 * выводится как есть, остальные символы маски по порядку заменяются символами [text]. Незаполненный
 * остаток маски выводится цветом [MaskStyle.afterCursorColor].
 * @param maskCharToKeep [Char] символ маски, который выводится как есть.
 * @param isEnabled [Boolean] если `false`, в этом случае весь текст будет отображен цветом
 * [MaskStyle.disabledColor].
 * @param placeholder [String] добавляет placeholder, который отображается, пока текст пуст.
 * @param style [MaskStyle] стиль текста.
 *
 * @return [TransformedText] - класс, который содержит в себе текст для отображения и способ маппинга
 * для определения позиции текста.
 */
internal fun universalTransformedText(
    text: String,
    mask: String,
    maskCharToKeep: Char,
    isEnabled: Boolean = true,
    placeholder: String? = null,
    style: MaskStyle = MaskStyle.default
) = universalTransformedText(
    text = text,
    mask = mask,
    maskCharsToKeep = listOf(maskCharToKeep),
    isEnabled = isEnabled,
    placeholder = placeholder,
    style = style
)

/**
 * Основной метод для создания [TransformedText]. Используется вместе с [universalTransformation].
 *
 * **Функция в отдельном файле не зависит от модели экрана, должна сохранять максимальную универсальность!**
 *
 * @param text [String] изначальный текст.
 * @param mask [String] паттерн строки, по которой будет задекорирован текст. Символы из [maskCharsToKeep]
 * выводятся как есть, остальные символы маски по порядку заменяются символами [text]. Незаполненный
 * остаток маски выводится цветом [MaskStyle.afterCursorColor].
 * @param maskCharsToKeep [List] символов [Char] маски, которые выводятся как есть, например, скобки
 * и дефисы в маске номера телефона.
 * @param isEnabled [Boolean] если `false`, в этом случае весь текст будет отображен цветом
 * [MaskStyle.disabledColor].
 * @param placeholder [String] добавляет placeholder, который отображается, пока текст пуст.
 * @param style [MaskStyle] стиль текста.
 *
 * @return [TransformedText] - класс, который содержит в себе текст для отображения и способ маппинга
 * для определения позиции текста.
 */
internal fun universalTransformedText(
    text: String,
    mask: String,
    maskCharsToKeep: List<Char> = emptyList(),
    isEnabled: Boolean = true,
    placeholder: String? = null,
    style: MaskStyle = MaskStyle.default
): TransformedText {
    val numberLength = text.length
    // The placeholder replaces the mask only when the input is empty and a placeholder is given.
    // With no placeholder, an empty input shows the whole mask.
    val isShowPlaceholder = numberLength == 0 && placeholder != null

    val numberOffsetTranslator = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int {
            // While the placeholder is shown the original text is empty, so every position maps to
            // 0.
            if (isShowPlaceholder) return 0
            var noneDigitCount = 0
            // Walks the input slots (mask positions not in maskCharsToKeep) and returns the mask
            // index of slot number offset. Example: for mask "(___) ___" keeping '(', ')' and ' ',
            // with input "12", offset 2 gives 3, the first unfilled slot.
            maskLoop@ for (index in mask.indices) {
                // Символы, выводимые как есть, не соответствуют символам исходного текста
                for (keepChar in maskCharsToKeep) {
                    if (mask[index] == keepChar) continue@maskLoop
                }
                if (offset == noneDigitCount) {
                    return index
                }
                // Stops after the last typed character. Offsets beyond the text, or beyond the
                // mask's slots, map to the end of the mask.
                if (text.count() == noneDigitCount) break
                noneDigitCount++
            }
            return mask.count()
        }

        override fun transformedToOriginal(offset: Int): Int {
            if (isShowPlaceholder) return 0
            var originalNumberOffset = 0
            // Counts the input slots before the transformed offset. The offset stays within the
            // mask, because the displayed text is always as long as the mask. Example: offset 5 in
            // "(12_) ___" counts 3 slots.
            for (index in 0 until offset) {
                for (keepChar in maskCharsToKeep) {
                    if (mask[index] == keepChar) {
                        originalNumberOffset--
                        break
                    }
                }
                originalNumberOffset++
            }
            // Unfilled slots have no input character, so the count is clamped: 3 in the example
            // above becomes 2.
            if (originalNumberOffset > text.count()) return text.count()
            return originalNumberOffset
        }
    }

    val maskedNumber = AnnotatedString.Builder().apply {
        // Если необходимо отображение placeholder вместо маски с введенным текстом:
        if (isShowPlaceholder) {
            pushStyle(
                SpanStyle(
                    color = if (isEnabled) style.placeholderColor else style.disabledColor
                )
            )
            append(placeholder.orEmpty())
        } else {
            // Часть текста с введенными символами
            val textColor = if (isEnabled) style.beforeCursorColor else style.disabledColor
            pushStyle(SpanStyle(color = textColor))
            var textIndex = 0
            // Each appended character matches one mask position. Keep characters before the first
            // empty slot take the typed-text color.
            maskLoop@ for (maskChar in mask) {
                for (charValue in maskCharsToKeep) {
                    if (maskChar == charValue) {
                        append(charValue)
                        continue@maskLoop
                    }
                }
                // Input characters past the last slot are not displayed.
                if (text.length == textIndex) break
                append(text[textIndex])
                textIndex++
            }
            // Оставшаяся незаполненная часть маски
            val color = if (isEnabled) style.afterCursorColor else style.disabledColor
            // Pushed over the first style, so the unfilled tail takes this color.
            pushStyle(SpanStyle(color = color))
            // length is the builder's length, so the tail is the mask after the filled positions,
            // e.g. "_) ___" for input "12". A full mask adds nothing.
            if (mask.count() - length > 0) {
                val maskDiff = mask.count() - length
                append(mask.takeLast(maskDiff))
            }
        }
    }.toAnnotatedString()
    return TransformedText(maskedNumber, numberOffsetTranslator)
}
