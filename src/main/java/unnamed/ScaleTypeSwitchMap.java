/*
 * Fills an array indexed by ScaleType ordinal once, at class load. CENTER_CROP gets 1,
 * CENTER_INSIDE 2 and FIT_CENTER 3, and every other type keeps 0.
 */
package unnamed;

import android.widget.ImageView;

/* Ordinal lookup table for switches over ImageView.ScaleType. */
public abstract class ScaleTypeSwitchMap {
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        int[] ordinals = new int[ImageView.ScaleType.values().length];
        // Each store is guarded on its own, so a constant absent at run time is skipped while the
        // others are still filled.
        try {
            ordinals[ImageView.ScaleType.CENTER_CROP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ImageView.ScaleType.FIT_CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$widget$ImageView$ScaleType = ordinals;
    }
}
