/*
 * Stores every argument of a surface composable call, including its state, modifier, outline
 * factory, three colors, elevation and changed flags. Each invoke replays
 * androidx.compose.material.t0.d with these stored values and the Composer it receives, so the
 * same call can run again during recomposition.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class SurfaceWrapper implements Function2 {
    public final SurfaceState state;
    public final Modifier modifier;
    public final OutlineFactory outlineFactory;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final float elevation;
    public final int changedFlags;

    public SurfaceWrapper(SurfaceState surfaceState, Modifier modifier, OutlineFactory outlineFactory, long firstColor, long secondColor, long thirdColor, float elevation, int changedFlags) {
        this.state = surfaceState;
        this.modifier = modifier;
        this.outlineFactory = outlineFactory;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.elevation = elevation;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // ORing 1 sets the low bit of the stored flags before updateChangedFlags; for example, 6
        // becomes 7. In Compose's changed-mask convention that bit forces the call to run instead
        // of being skipped.
        androidx.compose.material.t0.d(this.state, this.modifier, this.outlineFactory, this.firstColor, this.secondColor, this.thirdColor, this.elevation, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
