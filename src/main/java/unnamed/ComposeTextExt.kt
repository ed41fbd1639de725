// Stands in for the Compose helpers the basket and storybook screens import from here: font sizes
// that ignore the system font scale, a hex colour parser and the enabled-first rippleClickable.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import ru.zentevia.core.compose_design_system.utils.rippleClickable

/** The same size with the user's font scale divided out. */
val TextUnit.nonScaledSp: TextUnit
    @Composable get() = (value / LocalDensity.current.fontScale).sp

@Composable
fun resolveFontSize(size: TextUnit): TextUnit = size.nonScaledSp

/** A colour from "#RRGGBB" or "#AARRGGBB". */
fun parseColor(hex: String): Color = Color(android.graphics.Color.parseColor(hex))

/** As parseColor; a null or blank value gives the default of toColorOrDefault. */
fun parseColorOrDefault(hex: String?): Color = parseColor(hex.toColorOrDefault())

fun Modifier.rippleClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    rippleClickable(onClick = onClick, isEnabled = enabled)
