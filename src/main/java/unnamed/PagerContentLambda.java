/*
 * Captures every argument of a pager composable call so that the call can be repeated later with a
 * new Composer. invoke uses its Integer argument only for a null check. It recomputes both
 * change-flag words with RecomposeScopeImplKt.updateChangedFlags, passes the stored values, the
 * composer and those flags to androidx.compose.foundation.pager.e.a, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class PagerContentLambda implements BiAction {

    public final Modifier modifier;

    public final PagerState pagerState;

    public final ContentPadding contentPadding;

    public final Orientation orientation;

    public final FlingConfig flingBehavior;

    public final boolean userScrollEnabled;

    public final OverscrollEffectHolder overscrollEffect;

    public final int beyondViewportPageCount;

    public final float pageSpacing;

    public final LazyMeasureFunction measureFunction;

    public final SnapConfig snapFlingBehavior;

    public final OffsetCalculator offsetCalculator;

    public final ContentSpec contentSpec;

    public final SixArgFunction pageFunction;

    public final ComposableLambdaImpl pageContent;

    /**
     * First change-flag word; invoke sets its lowest bit before updating it.
     */
    public final int changed;

    /**
     * Second change-flag word, updated with no bit added.
     */
    public final int changed2;

    /**
     * Stores the parameters in the order e.a receives them; the composer is not stored because it
     * arrives with each invoke.
     */
    public PagerContentLambda(Modifier modifier, PagerState pagerState, ContentPadding paddingValues, Orientation orientation, FlingConfig flingBehavior, boolean z, OverscrollEffectHolder overscrollEffectHolder, int i, float f, LazyMeasureFunction lazyMeasureFunction, SnapConfig snapFlingBehavior, OffsetCalculator offsetCalculator, ContentSpec contentSpec, SixArgFunction function3, ComposableLambdaImpl composableLambdaImpl, int i2, int i3) {
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.contentPadding = paddingValues;
        this.orientation = orientation;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = z;
        this.overscrollEffect = overscrollEffectHolder;
        this.beyondViewportPageCount = i;
        this.pageSpacing = f;
        this.measureFunction = lazyMeasureFunction;
        this.snapFlingBehavior = snapFlingBehavior;
        this.offsetCalculator = offsetCalculator;
        this.contentSpec = contentSpec;
        this.pageFunction = function3;
        this.pageContent = composableLambdaImpl;
        this.changed = i2;
        this.changed2 = i3;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer currentComposer = (Composer) composer;
        ((Integer) obj).getClass();
        // OR with 1 sets bit 0 of the first word only; for example changed 6 becomes 7 before
        // updateChangedFlags, and changed 7 stays 7.
        int iMixBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int iMixBits2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // The two updated flag words go last, after the composer; the order of the other arguments
        // must stay exactly as in the constructor.
        androidx.compose.foundation.pager.e.a(this.modifier, this.pagerState, this.contentPadding, this.orientation, this.flingBehavior, this.userScrollEnabled, this.overscrollEffect, this.beyondViewportPageCount, this.pageSpacing, this.measureFunction, this.snapFlingBehavior, this.offsetCalculator, this.contentSpec, this.pageFunction, this.pageContent, currentComposer, iMixBits, iMixBits2);
        return Unit.INSTANCE;
    }
}
