package ru.zentevia.core.compose_design_system.theme

import androidx.compose.runtime.staticCompositionLocalOf
import ru.zentevia.core.compose_design_system.theme.values.colors.ButtonColorsCommon
import ru.zentevia.core.compose_design_system.theme.values.colors.ColorsCommon
import ru.zentevia.core.compose_design_system.theme.values.colors.ColorsPalette
import ru.zentevia.core.compose_design_system.theme.values.dimens.DimensCommon
import ru.zentevia.core.compose_design_system.theme.values.typography.TypographyCommon

/**
 * Thrown by the defaults below when a token is read with no provider above it; the three colour
 * locals share one message.
 */
const val ColorProviderError = "No colors provided"
const val DimensProviderError = "No dimens provided"
const val TypographyProviderError = "No typography provided"


// Color tokens
internal val LocalAppCommonColors = staticCompositionLocalOf<ColorsCommon> {
  // Reading any of these outside ProviderAppTheme fails here rather than falling back to a default
  // value.
  error(ColorProviderError)
}
internal val LocalAppPaletteColors = staticCompositionLocalOf<ColorsPalette> {
  error(ColorProviderError)
}
internal val LocalAppButtonColors = staticCompositionLocalOf<ButtonColorsCommon> {
  error(ColorProviderError)
}

// Dimension tokens
internal val LocalAppDimens = staticCompositionLocalOf<DimensCommon> {
  error(DimensProviderError)
}


// Typography tokens
internal val LocalAppTypography = staticCompositionLocalOf<TypographyCommon> {
  error(TypographyProviderError)
}
