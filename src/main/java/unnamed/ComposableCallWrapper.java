/*
 * Captures the arguments of one composable call and replays them when invoked with a Composer,
 * passing the stored flags after setting their lowest bit and running them through
 * ComposeFlags.updateChangedFlags; the result is Unit, as the Function2 contract here expects.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ComposableCallWrapper implements Function2 {
    public final Modifier modifier;
    public final Function2 slotContent;
    public final OutlineFactory outlineFactory;
    public final long width;
    public final long height;
    public final float elevation;
    public final ComposableLambdaImpl innerContent;
    /**
     * Stored unchanged; only the copy passed along in invoke is adjusted.
     */
    public final int flags;

    public ComposableCallWrapper(Modifier modifier, Function2 slotContent, OutlineFactory outlineFactory, long width, long height, float elevation, ComposableLambdaImpl innerContent, int flags) {
        this.modifier = modifier;
        this.slotContent = slotContent;
        this.outlineFactory = outlineFactory;
        this.width = width;
        this.height = height;
        this.elevation = elevation;
        this.innerContent = innerContent;
        this.flags = flags;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing 1 sets bit 0 before the conversion, so flags 6 becomes 7 while 7 stays 7.
        int changed = ComposeFlags.updateChangedFlags(this.flags | 1);
        androidx.compose.material.t0.c(this.modifier, this.slotContent, this.outlineFactory, this.width, this.height, this.elevation, this.innerContent, composer, changed);
        return Unit.INSTANCE;
    }
}
