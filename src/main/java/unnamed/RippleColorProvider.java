package unnamed;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.material.ripple.RippleTheme$Companion;
import androidx.compose.runtime.ComposerImpl;

public interface RippleColorProvider {
    /**
     * Exposes RippleTheme's companion as the default provider.
     */
    RippleTheme$Companion DEFAULT = RippleTheme$Companion.a;

    long defaultRippleColor(ComposerImpl composer);

    RippleAlpha defaultRippleAlpha(ComposerImpl composer);
}
