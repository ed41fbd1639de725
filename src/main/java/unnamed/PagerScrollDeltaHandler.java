/*
 * Implements two pager callbacks chosen by mode. Mode 0 adds a Float delta to the remainder in
 * pagerState.i_2 and moves the position by the long MathKt.c gives, limited through RangesKt.d. It
 * then shifts the measure result by the consumed amount, or else adjusts the stored offset and
 * calls n() on the node in pagerState.x. Finally it returns the amount to report. Any other mode
 * copies pagerState.e into an IndexHolder between paired Snapshot calls.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator;
import androidx.compose.foundation.pager.PagerMeasureResult;
import androidx.compose.foundation.pager.PagerScrollPosition;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class PagerScrollDeltaHandler implements ValueFunction {

    /**
     * 0 selects the scroll-delta branch; every other value selects the index copy.
     */
    public final int mode;
    public final PagerState pagerState;

    public PagerScrollDeltaHandler(final PagerState pagerState, final int i) {
        this.mode = i;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object o) {
        ValueFunction readObserver = null;
        PagerMeasureResult scrolledResult = null;
        final PagerState pagerState = this.pagerState;
        switch (this.mode) {
            case 0: {
                // Applies a scroll delta and returns the amount actually consumed
                final Float delta = (Float) o;
                final Number deltaNumber = delta;
                float floatValue = delta;
                final long scrollPosition = AppUtils.computePagerScrollPosition(pagerState);
                // i_2 keeps the sum minus the long from MathKt.c, so small deltas add up over
                // calls instead of being dropped.
                final float accumulated = pagerState.i_2 + floatValue;
                final long rounded = MathKt.c(accumulated);
                pagerState.i_2 = accumulated - rounded;
                // A delta below 0.0001 in size skips all position work and is returned as given,
                // although i_2 has already absorbed it; 0.00005 returns 0.00005.
                if (!(Math.abs(floatValue) < 0.0001f)) {
                    final long target = scrollPosition + rounded;
                    final long clamped = RangesKt.d(target, pagerState.h, pagerState.g_2);
                    // When RangesKt.d returns something other than target, the method reports
                    // consumed instead of the delta. For example, position 100, target 130 and
                    // result 120 give consumed 20 and a return of 20.0.
                    final boolean scrolledBeyondBounds = target != clamped;
                    final long consumed = clamped - scrollPosition;
                    final float consumedFloat = consumed;
                    pagerState.j = consumedFloat;
                    // F and G are written only for a nonzero move: a positive amount sets F true
                    // and G false, and a negative amount does the reverse.
                    if (Math.abs(consumed) != 0L) {
                        final MutableValueHolder canScrollForward = pagerState.F;
                        ((SnapshotMutableStateImpl) canScrollForward).setValue(consumedFloat > 0.0f);
                        final MutableValueHolder canScrollBackward = pagerState.G;
                        ((SnapshotMutableStateImpl) canScrollBackward).setValue(consumedFloat < 0.0f);
                    }
                    final PagerMeasureResult pagerMeasureResult = (PagerMeasureResult) ((SnapshotMutableStateImpl) pagerState.p).getValue();
                    final int consumedInt = (int) consumed;
                    // The measure result is shifted by the negated amount, so consuming 20 passes
                    // -20 to d.
                    final int offset = -consumedInt;
                    final PagerMeasureResult shiftedResult = pagerMeasureResult.d(offset);
                    // A usable shift needs this result to be non-null and, when b_2 exists, its
                    // own shift to be non-null too; b_2 is replaced only then, otherwise
                    // scrolledResult stays null.
                    if (shiftedResult != null) {
                        final PagerMeasureResult b_2 = pagerState.b_2;
                        if (b_2 != null) {
                            final PagerMeasureResult shiftedApproach = b_2.d(offset);
                            if (shiftedApproach != null) {
                                pagerState.b_2 = shiftedApproach;
                                scrolledResult = shiftedResult;
                            }
                        } else {
                            scrolledResult = shiftedResult;
                        }
                    } else {
                        scrolledResult = shiftedResult;
                    }
                    if (scrolledResult != null) {
                        pagerState.h(scrolledResult, pagerState.a_4, true);
                        ObservableScopeInvalidator.b(pagerState.B);
                    } else {
                        final PagerScrollPosition position = pagerState.d;
                        final PagerState positionState = position.a;
                        final MutableFloatHolder c_2 = position.c_2;
                        // In the fallback, consumedInt over positionState.p() is added to the
                        // float in c_2, with 0 used when p() is 0 so nothing divides by zero; 30
                        // over 300 adds 0.1.
                        final float fraction = positionState.p() != 0 ? (float) consumedInt / positionState.p() : 0.0f;
                        final float newOffset = ((SnapshotMutableFloatStateImpl) c_2).c() + fraction;
                        ((SnapshotMutableFloatStateImpl) c_2).j(newOffset);
                        final RemeasureTarget remeasureTarget = (RemeasureTarget) ((SnapshotMutableStateImpl) pagerState.x).getValue();
                        // The node in pagerState.x may be absent, in which case n() is skipped.
                        if (remeasureTarget != null) {
                            ((LayoutNode) remeasureTarget).n();
                        }
                    }
                    floatValue = (scrolledBeyondBounds ? Long.valueOf(consumed) : deltaNumber).floatValue();
                }
                return floatValue;
            }
            default: {
                final IndexHolder indexHolder = (IndexHolder) o;
                Snapshot.e.getClass();
                final Snapshot snapshot = Snapshot.Companion.a();
                if (snapshot != null) {
                    readObserver = snapshot.e();
                }
                // The finally block hands snapshot, previous and readObserver to
                // Snapshot.Companion.e even when setIndex throws, so every b call is matched.
                final Snapshot previous = Snapshot.Companion.b(snapshot);
                try {
                    indexHolder.setIndex(pagerState.e);
                } finally {
                    Snapshot.Companion.e(snapshot, previous, readObserver);
                }
                return Unit.a;
            }
        }
    }
}
