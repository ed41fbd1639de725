/*
 * Builds three lookup tables at class load that turn the ordinal of a Coil DataSource, an
 * ImageView.ScaleType or a Coil Scale into a small case number, so code can branch on these enums
 * with an int switch. Each table is sized by the enum's current constant count, and constants not
 * listed keep 0. Every assignment sits in its own try, so a constant missing at runtime only
 * leaves its slot 0 instead of failing class initialisation.
 */
package unnamed;

import android.widget.ImageView;

import coil.decode.DataSource;
import coil.size.Scale;

public abstract class ImageScaleMaps {
    public static final int[] $SwitchMap$coil$decode$DataSource;
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;
    public static final int[] $SwitchMap$coil$size$Scale;

    static {
        // Example: MEMORY_CACHE yields 1 and NETWORK yields 4, whatever their ordinals are.
        int[] dataSources = new int[DataSource.values().length];
        try {
            dataSources[DataSource.MEMORY_CACHE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dataSources[DataSource.MEMORY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            dataSources[DataSource.DISK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            dataSources[DataSource.NETWORK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$coil$decode$DataSource = dataSources;
        int[] scaleTypes = new int[ImageView.ScaleType.values().length];
        try {
            scaleTypes[ImageView.ScaleType.FIT_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypes[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypes[ImageView.ScaleType.FIT_END.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            scaleTypes[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$widget$ImageView$ScaleType = scaleTypes;
        int[] scales = new int[Scale.values().length];
        try {
            scales[Scale.FILL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scales[Scale.FIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$coil$size$Scale = scales;
    }
}
