package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public abstract class FullWidthLineKt {
    /**
     * Composable that fills a box with `color` in a rectangle shape, sized by `thickness`; it
     * registers a restart with the same arguments so recomposition can rerun it.
     */
    public static final void FullWidthLine(float thickness, int changed, long color, Composer composer, Modifier modifier) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.k0(-1249392198);
        // Each parameter owns a two-bit slot in `changed`: modifier 6, color 48, thickness 384. An
        // empty slot is filled by comparing with the remembered value; the higher bit means
        // changed.
        if ((changed & 6) == 0) {
            int modifierFlag;
            if (composerImpl.f(modifier)) {
                modifierFlag = 4;
            } else {
                modifierFlag = 2;
            }
            dirty = modifierFlag | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.e(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.c(thickness) ? 256 : 128;
        }
        dirty |= 3072;
        // The body is skipped when every slot reports "same" (masked value 1170) and skipping is
        // allowed.
        if (composerImpl.Y(dirty & 1, (dirty & 1171) != 1170)) {
            composerImpl.d0();
            if ((changed & 1) == 0 || composerImpl.D()) {
                Dp.Companion dpCompanion = Dp.b;
            } else {
                composerImpl.b0();
            }
            composerImpl.s();
            OpaqueKey key = androidx.compose.runtime.b.a;
            Modifier.Companion modifierCompanion = Modifier.i0;
            Dp.b.getClass();
            float lineThickness;
            // A zero thickness is drawn one physical pixel wide.
            if (Dp.b(thickness, 0.0f)) {
                composerImpl.i0(-455967894);
                // One pixel in dp is 1/density, e.g. density 3 gives about 0.333 dp.
                lineThickness = 1.0f / ((androidx.compose.ui.unit.b) composerImpl.j(androidx.compose.ui.platform.b.h)).getDensity();
                composerImpl.r(false);
            } else {
                composerImpl.i0(-455901337);
                composerImpl.r(false);
                lineThickness = thickness;
            }
            androidx.compose.foundation.layout.d.a(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.s.e(modifier.F(modifierCompanion).F(androidx.compose.foundation.layout.s.a), lineThickness), color, RectangleShapes.instance), composerImpl, 0);
        } else {
            composerImpl.b0();
        }
        RecomposeScopeImpl scope = composerImpl.v();
        if (scope != null) {
            // Without this restart, the line could not recompose on its own.
            scope.d = new FullWidthLineRestart(modifier, color, thickness, changed);
        }
    }
}
