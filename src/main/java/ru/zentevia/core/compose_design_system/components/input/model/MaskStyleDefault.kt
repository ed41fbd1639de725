package ru.zentevia.core.compose_design_system.components.input.model

import ru.zentevia.core.compose_design_system.theme.values.colors.appColorsPalettePart1

/**
 * The mask colours of the phone input's defaults, read from the app palette, for transformations
 * built outside composition.
 */
val MaskStyle.Companion.default: MaskStyle
    get() = MaskStyle(
        placeholderColor = appColorsPalettePart1.textPlaceholderOutlined,
        beforeCursorColor = appColorsPalettePart1.textPrimary,
        afterCursorColor = appColorsPalettePart1.textPlaceholderFocus,
        disabledColor = appColorsPalettePart1.textPrimaryDisabled,
    )
