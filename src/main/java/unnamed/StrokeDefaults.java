/*
 * Holds one shared stroke width constant, 2.0f, set when the class loads.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public abstract class StrokeDefaults {
    public static final float STROKE_WIDTH;

    static {
        Dp.Companion companion = Dp.Companion;
        STROKE_WIDTH = 2.0f;
    }
}
