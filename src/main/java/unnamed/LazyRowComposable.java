/*
 * Holds the arguments of one LazyRow call and replays that call when invoked with a Composer,
 * returning Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class LazyRowComposable implements Function2 {

    public final LazyListState listState;
    public final FlingBehavior2 flingBehavior;
    public final boolean reverseLayout;
    /**
     * Holds the PaddingValues argument; verticalArrangement and verticalAlignment hold the
     * ContentSpec and OverscrollEffectHolder arguments, and each goes to LazyRow at the position
     * shown in invoke.
     */
    public final PaddingValues content;
    public final Arrangement.Horizontal horizontalArrangement;
    public final ContentSpec verticalArrangement;
    public final OverscrollEffectHolder verticalAlignment;
    public final ValueFunction itemContent;
    public final Modifier modifier;
    public final int flags;

    public LazyRowComposable(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, Arrangement.Horizontal horizontal, ContentSpec contentSpec, FlingBehavior2 flingBehavior, boolean reverseLayout, OverscrollEffectHolder alignment, ValueFunction valueFunction, int flags) {
        this.modifier = modifier;
        this.listState = lazyListState;
        this.content = paddingValues;
        this.horizontalArrangement = horizontal;
        this.verticalArrangement = contentSpec;
        this.flingBehavior = flingBehavior;
        this.reverseLayout = reverseLayout;
        this.verticalAlignment = alignment;
        this.itemContent = valueFunction;
        this.flags = flags;
    }

    /**
     * changed must be an Integer or the unboxing cast throws; its value is never used.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Bit 0 of the stored flags is set before they pass through ComposeUtils.mixBits; for
        // flags 6 the input becomes 7.
        int flags0 = ComposeUtils.mixBits(this.flags | 1);
        PaddingValues content0 = this.content;
        LazyRowKt.LazyRow(this.modifier, this.listState, content0, this.horizontalArrangement, this.verticalArrangement, this.flingBehavior, this.reverseLayout, this.verticalAlignment, this.itemContent, (Composer) composer, flags0);
        return Unit.a;
    }

}
