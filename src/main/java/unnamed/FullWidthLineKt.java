/*
 * Composable that draws a line in a given color and thickness inside a restart group. It works out
 * which arguments changed, lets the composer skip its body when none did, and registers a restart
 * for later recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public abstract class FullWidthLineKt {
    public static final void FullWidthLine(float thickness, int changed, long color, Composer composer, Modifier modifier) {
        int dirty;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1249392198);
        // The bit slots of changed run modifier, then color, then thickness, not the Java
        // parameter order. For an empty slot, composer.changed sets 4, 32 or 256 for a new value
        // and 2, 16 or 128 for an unchanged one.
        if ((changed & 6) == 0) {
            int modifierFlag;
            if (composerImpl.changed(modifier)) {
                modifierFlag = 4;
            } else {
                modifierFlag = 2;
            }
            dirty = modifierFlag | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(thickness) ? 256 : 128;
        }
        dirty |= 3072;
        // If nothing changed, dirty holds 2, 16, 128 and 3072, which masked with 1171 gives 1170,
        // so the first argument is false and the composer may skip the body.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) == 0 || composerImpl.getDefaultsInvalid()) {
                Dp.Companion dpCompanion = Dp.Companion;
            } else {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            OpaqueKey key = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            Modifier.Companion modifierCompanion = Modifier.i0;
            Dp.Companion.getClass();
            float lineThickness;
            // A zero thickness is drawn one physical pixel wide.
            if (Dp.b(thickness, 0.0f)) {
                // Separate replace-group keys keep the slots of the two branches apart.
                composerImpl.startReplaceGroup(-455967894);
                // One divided by density turns one pixel into dp; at a density of 2.0 this is 0.5.
                lineThickness = 1.0f / ((androidx.compose.ui.unit.b) composerImpl.consume(androidx.compose.ui.platform.b.h)).getDensity();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-455901337);
                composerImpl.endReplaceGroup();
                lineThickness = thickness;
            }
            androidx.compose.foundation.layout.d.a(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.s.e(modifier.F(modifierCompanion).F(androidx.compose.foundation.layout.s.a), lineThickness), color, RectangleShapes.instance), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope gets a FullWidthLineRestart carrying the same arguments, so a later
        // recomposition reruns this function with them.
        RecomposeScopeImpl scope = (RecomposeScopeImpl) composerImpl.endRestartGroup();
        if (scope != null) {
            scope.d = new FullWidthLineRestart(modifier, color, thickness, changed);
        }
    }
}
