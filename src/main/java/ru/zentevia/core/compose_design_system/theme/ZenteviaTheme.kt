/*
 * Declares the static composition locals that hold the app's color, dimension and typography
 * tokens, and the object through which composables read them. No local has a usable default: its
 * factory calls error() with the matching message, so a read with no ProviderAppTheme above fails
 * at once. ZenteviaTheme exposes each local twice, as a read-only composable property and as a
 * JvmStatic function that takes a Composer.
 */
package ru.zentevia.core.compose_design_system.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import ru.zentevia.core.compose_design_system.theme.values.colors.ButtonColorsCommon
import ru.zentevia.core.compose_design_system.theme.values.colors.ColorsCommon
import ru.zentevia.core.compose_design_system.theme.values.colors.ColorsPalette
import ru.zentevia.core.compose_design_system.theme.values.dimens.DimensCommon
import ru.zentevia.core.compose_design_system.theme.values.typography.TypographyCommon

/**
 * These messages go to error(), which throws IllegalStateException. All three color locals share
 * this one message.
 */
const val ColorProviderError = "No colors provided"
const val DimensProviderError = "No dimens provided"
const val TypographyProviderError = "No typography provided"


// Color tokens
internal val LocalAppCommonColors = staticCompositionLocalOf<ColorsCommon> {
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

/**
 * Typed access to the tokens ProviderAppTheme provides. Reading one with no ProviderAppTheme above
 * fails with the provider error of its local.
 */
object ZenteviaTheme {
  val colors: ColorsCommon
    @Composable @ReadOnlyComposable get() = LocalAppCommonColors.current

  val palette: ColorsPalette
    @Composable @ReadOnlyComposable get() = LocalAppPaletteColors.current

  val buttonColors: ButtonColorsCommon
    @Composable @ReadOnlyComposable get() = LocalAppButtonColors.current

  val dimens: DimensCommon
    @Composable @ReadOnlyComposable get() = LocalAppDimens.current

  val typography: TypographyCommon
    @Composable @ReadOnlyComposable get() = LocalAppTypography.current

  // The same reads for compiled-form callers that hold the Composer themselves.
  @JvmStatic
  @OptIn(InternalComposeApi::class)
  fun getColors(composer: Composer): ColorsCommon = composer.consume(LocalAppCommonColors)

  /**
   * composer.consume resolves the same local as the palette property, so a missing provider throws
   * here as well.
   */
  @JvmStatic
  @OptIn(InternalComposeApi::class)
  fun getPalette(composer: Composer): ColorsPalette = composer.consume(LocalAppPaletteColors)

  @JvmStatic
  @OptIn(InternalComposeApi::class)
  fun getButtonColors(composer: Composer): ButtonColorsCommon = composer.consume(LocalAppButtonColors)

  @JvmStatic
  @OptIn(InternalComposeApi::class)
  fun getDimens(composer: Composer): DimensCommon = composer.consume(LocalAppDimens)

  @JvmStatic
  @OptIn(InternalComposeApi::class)
  fun getTypography(composer: Composer): TypographyCommon = composer.consume(LocalAppTypography)
}
