/*
 * Holds one shared padding value, 30, fixed in a static initializer.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public abstract class ComponentDimens {
    public static final float DefaultPadding;

    static {
        Dp.Companion companion = Dp.Companion;
        DefaultPadding = 30.0f;
    }
}
