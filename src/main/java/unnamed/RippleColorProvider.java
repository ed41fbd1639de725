/*
 * Contract for reading a ripple color as a packed long and a RippleAlpha from a composer.
 */
package unnamed;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material.ripple.RippleTheme;
import androidx.compose.runtime.Composer;

public interface RippleColorProvider {
    RippleTheme.Companion DEFAULT = RippleTheme.Companion.a;

    long defaultRippleColor(Composer composer);

    RippleAlpha defaultRippleAlpha(Composer composer);
}
