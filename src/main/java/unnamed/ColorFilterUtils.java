/*
 * Decides whether a Compose ColorFilter passes a narrow check: null passes, a BlendModeColorFilter
 * passes only when its mode equals one of two BlendMode constants, and any other filter type
 * fails. Loading the class also initializes several Compose companion holders.
 */
package unnamed;

import androidx.compose.ui.graphics.BlendMode;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.PathFillType;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;

import kotlin.collections.EmptyList;

public abstract class ColorFilterUtils {
    public static final EmptyList emptyList = EmptyList.INSTANCE;

    static {
        // Reading each Companion field makes the JVM initialize those Compose classes along with
        // this one.
        StrokeCap.Companion.getClass();
        StrokeJoin.Companion.getClass();
        BlendMode.Companion.getClass();
        Color.Companion.getClass();
        PathFillType.Companion.getClass();
    }

    public static final boolean isSupportedFilter(ColorFilter colorFilter) {
        if (!(colorFilter instanceof BlendModeColorFilter)) {
            return colorFilter == null;
        }
        int i = ((BlendModeColorFilter) colorFilter).d;
        BlendMode.Companion companion = BlendMode.Companion;
        companion.getClass();
        if (i != BlendMode.g) {
            companion.getClass();
            if (i != BlendMode.e) {
                return false;
            }
        }
        return true;
    }
}
