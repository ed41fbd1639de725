/*
 * Builds two static lookup tables, indexed by enum ordinal, that turn coil logger levels and
 * ImageView scale types into case numbers starting at 1. Code can then switch on these fixed
 * numbers instead of on the enums.
 */
package unnamed;

import android.widget.ImageView;

import coil3.util.Logger;

public abstract class ImageViewSwitchMaps {
    public static final int[] $SwitchMap$coil3$util$Logger$Level;
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        // Sized from values().length, so every constant has a slot; slots that are never set stay
        // 0, which matches no case number.
        int[] levelMap = new int[Logger.Level.values().length];
        try {
            levelMap[Logger.Level.Verbose.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[Logger.Level.Debug.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[Logger.Level.Info.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[Logger.Level.Warn.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            levelMap[Logger.Level.Error.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$coil3$util$Logger$Level = levelMap;
        // Only four scale types get numbers; e.g. CENTER or FIT_XY keep 0.
        int[] scaleTypeMap = new int[ImageView.ScaleType.values().length];
        try {
            scaleTypeMap[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMap[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMap[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypeMap[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$widget$ImageView$ScaleType = scaleTypeMap;
    }
}
