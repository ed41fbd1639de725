/*
 * A composable that draws a Painter with an optional tint. The tint becomes a ColorFilter that is
 * remembered across recompositions and rebuilt only when the tint is considered changed. The
 * painter's intrinsic size decides whether a 24 dp default size is appended to the caller's
 * modifier. The painter is drawn through a paint modifier with that filter, followed by a modifier
 * built by ClickableModifier.create from a remembered DispatchingFunction. When the call ends, a
 * restart lambda holding the same four arguments is stored so the scope can recompose on its own.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.Dp;

import kotlin.ULong;
import kotlin.jvm.functions.Function1;

public abstract class PainterImageKt {
    // 24 dp size used when the painter has no usable intrinsic size
    public static final Modifier defaultIconSize;

    static {
        Modifier.Companion companion = Modifier.i0;
        Dp.Companion companion2 = Dp.Companion;
        defaultIconSize = androidx.compose.foundation.layout.s.n(companion, 24.0F);
    }

    public static final void drawPainterImage(Painter painter, Modifier modifier, long tint, Composer composer, int changed) {
        Modifier sizeModifier;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1142959010);
        // Each parameter gets a flag pair in the dirty mask, OR-ed with the caller's flags. The
        // painter uses 4 if changed and 2 if not, the modifier 256 or 128, and the tint 2048 or
        // 1024.
        int dirty = changed | (composerImpl.changedInstance(painter) ? 4 : 2) | (composerImpl.changed(modifier) ? 256 : 128)
                | (composerImpl.changed(tint) ? 2048 : 1024);
        // 0x493 keeps bit 0 plus the "unchanged" bit of each slot. The body may be skipped only
        // when the result equals 1170, meaning every slot reports unchanged; otherwise it runs.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            // Bit 0 of changed together with still-valid defaults lets the defaults group be
            // skipped; this function has no default values to compute.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            OpaqueKey opaqueKey = (OpaqueKey) androidx.compose.runtime.ComposerKt.getInvocation();
            // the tint counts as changed unless it is known to be unchanged
            boolean tintChanged = !((((dirty & 0x1c00) ^ 0xc00) <= 2048 || !composerImpl.changed(tint))
                    && (dirty & 0xc00) != 2048);
            Object cachedFilter = composerImpl.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // rememberedValue returns the companion.b sentinel when nothing has been stored yet,
            // so the first composition always builds and stores the filter.
            if (tintChanged || cachedFilter == companion.b) {
                // When the tint equals Color.h, a null filter is stored, so the painter is drawn
                // without a color filter.
                if (ULong.b(tint, Color.h)) {
                    cachedFilter = null;
                } else {
                    cachedFilter = ColorFilter.Companion.a(ColorFilter.b, tint);
                }
                composerImpl.updateRememberedValue(cachedFilter);
            }
            ColorFilter colorFilter = (ColorFilter) cachedFilter;
            composerImpl.startReplaceGroup(609231686);
            Modifier emptyModifier = Modifier.i0;
            Object cachedProperties = composerImpl.rememberedValue();
            // The DispatchingFunction is created once and remembered, so every recomposition
            // passes the same instance to ClickableModifier.create.
            if (cachedProperties == companion.b) {
                cachedProperties = new DispatchingFunction(0);
                composerImpl.updateRememberedValue(cachedProperties);
            }
            Modifier semanticsModifier = ClickableModifier.create(emptyModifier, false, (Function1) cachedProperties);
            composerImpl.endReplaceGroup();
            Function1 inspectorInfo = androidx.compose.ui.platform.f.a;
            long intrinsicSize = painter.i();
            // The 24 dp default applies when the intrinsic size equals Size.c, or when both
            // dimensions are infinite. Otherwise nothing is added and only the caller's modifier
            // sizes the image.
            if (Size.b(intrinsicSize, Size.c)) {
                sizeModifier = defaultIconSize;
            } else {
                long intrinsicSize2 = painter.i();
                // The size is a packed long: width float bits in the high 32 bits and height in
                // the low 32. For example, a 48 by 32 size decodes to 48.0f from the top half and
                // 32.0f from the bottom half.
                sizeModifier = Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize2 >> 32)))
                        && Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize2 & 0xffffffffL)))
                        ? defaultIconSize : emptyModifier;
            }
            // The size modifier is appended after the caller's modifier.
            Modifier sizedModifier = modifier.F(sizeModifier);
            androidx.compose.foundation.layout.d.a(androidx.compose.ui.draw.a.e(sizedModifier, painter, null,
                    ContentScale.Companion.c, 0.0F, colorFilter, 22).F(semanticsModifier), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScope = (RecomposeScopeImpl) composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The stored lambda reruns this function with the same painter, modifier, tint and
            // flags when the scope is invalidated.
            recomposeScope.d = new PainterImageLambda(painter, modifier, tint, changed);
        }
    }
}
