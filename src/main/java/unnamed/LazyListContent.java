/*
 * Captures the full argument list of one androidx.compose.foundation.lazy.d.a call together with
 * its changed and defaults masks. It replays that call when Compose invokes it with a Composer, so
 * the list content can be recomposed with the same state, padding, arrangements and content. All
 * fields are final and set only in the constructor.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class LazyListContent implements Function2 {
    public final Modifier modifier;
    public final LazyListState state;
    public final p22 contentPadding;
    public final boolean reverseLayout;
    public final FlingBehavior2 flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffectHolder overscrollEffect;
    public final OffsetCalculator offsetCalculator;
    public final Arrangement.Vertical verticalArrangement;
    public final ContentSpec contentSpec;
    public final Arrangement.Horizontal horizontalArrangement;
    public final ValueFunction content;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public LazyListContent(Modifier modifier, LazyListState state, p22 contentPadding, boolean reverseLayout, FlingBehavior2 flingBehavior, boolean userScrollEnabled, OverscrollEffectHolder overscrollEffect, OffsetCalculator offsetCalculator, Arrangement.Vertical verticalArrangement, ContentSpec contentSpec, Arrangement.Horizontal horizontalArrangement, ValueFunction content, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.offsetCalculator = offsetCalculator;
        this.verticalArrangement = verticalArrangement;
        this.contentSpec = contentSpec;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer or the cast or getClass below throws; its
        // value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is ORed into changed before updateChangedFlags, while changed1 goes through
        // without it, so the two masks are not treated alike; defaults is forwarded unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int i = this.defaults;
        // Arguments go in the same order as the fields, followed by the Composer and the three
        // masks; reordering any of them would hand a value to the wrong parameter.
        androidx.compose.foundation.lazy.d.a(this.modifier, this.state, this.contentPadding, this.reverseLayout, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.offsetCalculator, this.verticalArrangement, this.contentSpec, this.horizontalArrangement, this.content, composer, changedFlags, changedFlags1, i);
        return Unit.INSTANCE;
    }
}
