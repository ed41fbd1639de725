/*
 * Creates one shared SpringSpec when the class loads, passing 400 and the packed offset (1, 1) to
 * a spring factory, for offset animations to reuse.
 */
package unnamed;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.IntOffset;

public abstract class OffsetSpringSpecs {
    public static final SpringSpec offsetSpring;

    static {
        IntOffset.Companion companion = IntOffset.b;
        Rect defaultRect = AnimationDefaults.DefaultRect;
        // 4294967297L packs IntOffset(1, 1)
        offsetSpring = androidx.compose.animation.core.b.c(400.0F, IntOffset.a(4294967297L), 1);
    }
}
