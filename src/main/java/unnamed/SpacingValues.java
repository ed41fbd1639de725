/*
 * Sets four spacing constants once in the static initialiser: gap 4, text size 10 sp through
 * ComposeUtils.toSp, and offsets -6 and -4 as raw floats.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public abstract class SpacingValues {
    public static final float GAP;
    public static final long TEXT_SIZE;
    public static final float OFFSET_TOP;
    public static final float OFFSET_BOTTOM;

    static {
        Dp.Companion companion = Dp.Companion;
        GAP = 4.0F;
        TEXT_SIZE = ComposeUtils.toSp(10);
        OFFSET_TOP = -6.0F;
        OFFSET_BOTTOM = -4.0F;
    }
}
