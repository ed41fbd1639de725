/*
 * Holds ripple defaults: a static composition local for the ripple theme with its default value,
 * and alpha sets for the pressed and hovered states.
 */
package unnamed;

import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class RippleDefaults {
    /**
     * Because the local is static, providing a new value recomposes the whole subtree below it
     * rather than only the readers.
     */
    public static final StaticProvidableCompositionLocal LocalRippleTheme = new StaticProvidableCompositionLocal<>(new androidx.compose.material.ripple.a());
    public static final RippleAlpha PressedRippleAlpha;
    public static final RippleAlpha HoveredRippleAlpha;

    static {
        // Each alpha set is built once, when the class is initialised.
        PressedRippleAlpha = new RippleAlpha(0.16f, 0.24f, 0.08f, 0.24f);
        HoveredRippleAlpha = new RippleAlpha(0.08f, 0.12f, 0.04f, 0.12f);
        new RippleAlpha(0.08f, 0.12f, 0.04f, 0.1f);
    }
}
