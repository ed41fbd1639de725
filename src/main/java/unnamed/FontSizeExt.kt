// Stands in for the font-size helpers the Compose screens import from here: a text size that keeps
// its design size whatever font scale the user set, so fixed-height blocks do not overflow.
package unnamed

import android.content.res.Resources
import androidx.compose.ui.unit.TextUnit

fun fixedFontSize(size: TextUnit): TextUnit = size / Resources.getSystem().configuration.fontScale

fun adjustedFontSize(size: TextUnit): TextUnit = fixedFontSize(size)

fun adaptiveFontSize(size: TextUnit): TextUnit = fixedFontSize(size)

fun fontSizeToEm(size: TextUnit): TextUnit = fixedFontSize(size)

@JvmName("fontSizeToEmOf")
fun TextUnit.fontSizeToEm(): TextUnit = fixedFontSize(this)

fun unscaledFontSize(size: TextUnit): TextUnit = fixedFontSize(size)

fun maxSp(size: TextUnit): TextUnit = fixedFontSize(size)
