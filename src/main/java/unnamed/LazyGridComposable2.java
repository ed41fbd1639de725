/*
 * Holds every argument of one lazy grid call so the call can be replayed with a new Composer.
 * invoke forwards the stored values to androidx.compose.foundation.lazy.grid.d.a, together with
 * recomputed changed flags, and returns Unit, the Function2 form Compose expects for restart
 * lambdas.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class LazyGridComposable2 implements Function2 {
    public final Modifier modifier;
    public final LazyGridState state;
    public final GridItemsProvider itemsProvider;
    public final PaddingValues contentPadding;
    public final FlingBehavior2 flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffectHolder reverseLayout;
    public final Arrangement.Vertical verticalArrangement;
    public final Arrangement.Horizontal horizontalArrangement;
    public final ValueFunction content;
    /**
     * invoke uses this value as the first changed-flag word, and nothing else in this class reads
     * it.
     */
    public final int columns;
    public final int changedFlags;

    public LazyGridComposable2(Modifier modifier, LazyGridState state, GridItemsProvider itemsProvider, PaddingValues contentPadding, FlingBehavior2 flingBehavior, boolean userScrollEnabled, OverscrollEffectHolder reverseLayout, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, ValueFunction content, int columns, int changedFlags) {
        this.modifier = modifier;
        this.state = state;
        this.itemsProvider = itemsProvider;
        this.contentPadding = contentPadding;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.reverseLayout = reverseLayout;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.columns = columns;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set before updateChangedFlags so the replayed call re-executes instead of
        // skipping; for example, a stored 4 becomes 5 first. The changed argument above is only
        // cast and null-checked and is otherwise ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.columns | 1);
        // The stored changedFlags supplies the second word, and the forced bit is not added to it.
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags);
        androidx.compose.foundation.lazy.grid.d.a(this.modifier, this.state, this.itemsProvider, this.contentPadding, this.flingBehavior, this.userScrollEnabled, this.reverseLayout, this.verticalArrangement, this.horizontalArrangement, this.content, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
