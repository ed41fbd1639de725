/*
 * Saves every argument of one call to androidx.compose.foundation.layout.i.a so that Compose can
 * repeat the call later. The first invoke argument is the Composer, and the second is ignored.
 * Each call reuses the same stored values, so the call is re-run exactly as it was first made.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class FlowLayoutInvoker implements Function2 {
    public final ComposableLambdaImpl composable;
    /**
     * Changed-flag bits of the first call. They are only read in invoke and are never changed.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Modifier modifier;
    public final int maxItems;
    public final int maxLines;
    public final ContentSpec flowContent;
    public final Arrangement.Vertical verticalArrangement;
    public FlowLayoutInvoker(final Modifier modifier, final Arrangement.Horizontal horizontalArrangement, final Arrangement.Vertical verticalArrangement, final ContentSpec flowContent, final int maxItems, final int maxLines, final ComposableLambdaImpl composable, final int changedFlags, final int defaultFlags) {
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.flowContent = flowContent;
        this.maxItems = maxItems;
        this.maxLines = maxLines;
        this.composable = composable;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
    
    /**
     * Sets bit 0 of the saved flags and passes them through updateChangedFlags before the call.
     * Compose restart lambdas set this bit to force recomposition. For example, changedFlags 6 is
     * sent as updateChangedFlags(7). The default flags are passed on unchanged. Always returns
     * Unit.
     */
    @Override
    public final Object invoke(final Object o, final Object o3) {
        androidx.compose.foundation.layout.i.a(this.modifier, this.horizontalArrangement, this.verticalArrangement, this.flowContent, this.maxItems, this.maxLines, this.composable, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
