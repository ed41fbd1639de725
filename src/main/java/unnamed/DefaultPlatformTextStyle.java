/*
 * Holds one shared PlatformTextStyle, built with false and created once at class load.
 */
package unnamed;

import androidx.compose.ui.text.PlatformTextStyle;

public abstract class DefaultPlatformTextStyle {
   public static final PlatformTextStyle defaultStyle = new PlatformTextStyle(false);
}
