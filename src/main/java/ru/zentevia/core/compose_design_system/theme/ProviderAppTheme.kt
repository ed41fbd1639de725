/*
 * Wraps composable content in the app's design tokens. Three color sets, dimensions, typography
 * and a ripple indication are provided through composition locals, and then a Material 3 light
 * color scheme is built inside that scope. Any ZenteviaTheme read must happen within content
 * passed here, or the default of the local it reads throws.
 */
package ru.zentevia.core.compose_design_system.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import ru.zentevia.core.compose_design_system.theme.values.colors.appButtonColorsPalette
import ru.zentevia.core.compose_design_system.theme.values.colors.appColorsPalettePart1
import ru.zentevia.core.compose_design_system.theme.values.colors.appColorsPalettePart2
import ru.zentevia.core.compose_design_system.theme.values.dimens.appDimens
import ru.zentevia.core.compose_design_system.theme.values.typography.appTypography

@Composable
fun ProviderAppTheme(
  content: @Composable () -> Unit
) {

  // Color tokens
  val innerAppCommonColors = appColorsPalettePart1
  val innerPaletteColors = appColorsPalettePart2
  val innerButtonColors = appButtonColorsPalette

  // Dimension tokens
  val innerDimens = appDimens

  // Typography tokens
  val innerTypography = appTypography

  // Provided as LocalIndication, so clickable elements inside content that use the default
  // indication draw a Material ripple.
  val indication = ripple()

  // The locals are provided outside MaterialTheme, so content sees both these tokens and the
  // Material scheme. Only primary is overridden, and the other scheme roles keep the
  // lightColorScheme defaults.
  CompositionLocalProvider(
    LocalAppCommonColors provides innerAppCommonColors,
    LocalAppPaletteColors provides innerPaletteColors,
    LocalAppButtonColors provides innerButtonColors,
    LocalAppDimens provides innerDimens,
    LocalAppTypography provides innerTypography,
    LocalIndication provides indication,
  ) {
    // Material System Colors Light Theme.
    MaterialTheme(
      content = content,
      colorScheme = lightColorScheme(
        primary = appColorsPalettePart1.bgPrimaryAccent,
      )
    )
  }

}
