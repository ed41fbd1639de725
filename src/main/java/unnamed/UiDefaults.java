/*
 * Holds a zero constant; its static initializer, run once when the class loads, builds a 100 ms
 * TweenSpec.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UiDefaults {

    public static final int DEFAULT_VALUE = 0;

    static {
        Dp.Companion companion = Dp.Companion;
        new TweenSpec(100, 0, (Easing) null, 6, (DefaultConstructorMarker) null);
    }

}
