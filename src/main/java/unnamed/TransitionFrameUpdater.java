/*
 * Per-frame callback for a SeekableTransitionState that takes a Long on each call. Kind 0 only
 * stores the value in the state's k field, so a later call of another kind measures its step from
 * that value. Any other kind measures the step from the stored k and advances every entry of list
 * l and the current entry m by it. It then drops flagged entries from l and writes the new value
 * back to k.
 */
package unnamed;

import androidx.collection.ObjectList;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.Transition;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.math.MathKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public final class TransitionFrameUpdater implements ValueFunction {
    public final int kind;
    public final SeekableTransitionState transitionState;

    public TransitionFrameUpdater(SeekableTransitionState seekableTransitionState, int i) {
        this.kind = i;
        this.transitionState = seekableTransitionState;
    }

    @Override
    public final Object invoke(Object obj) {
        Long l = (Long) obj;
        switch (this.kind) {
            case 0:
                this.transitionState.k = l;
                return Unit.a;
            default:
                long longValue = l;
                // The difference from the stored value is taken before k is overwritten, then
                // divided by o and passed through MathKt.c; that one result drives both the list
                // entries and m.
                long fract = longValue - this.transitionState.k;
                this.transitionState.k = longValue;
                long msFrameTime = MathKt.c(((double) fract) / this.transitionState.o);
                ObjectList objectList = this.transitionState.l;
                if (objectList.e()) {
                    Object[] objArr = objectList.a;
                    int i2 = objectList.b;
                    int removed = 0;
                    for (int i4 = 0; i4 < i2; i4++) {
                        SeekableTransitionState.SeekingAnimationState seekingAnimationState = (SeekableTransitionState.SeekingAnimationState) objArr[i4];
                        SeekableTransitionState.i(seekingAnimationState, msFrameTime);
                        // Each entry is flagged after being advanced, and the compaction below
                        // drops entries whose flag is set.
                        seekingAnimationState.c = true;
                    }
                    Transition transition = this.transitionState.e_2;
                    if (transition != null) {
                        transition.o();
                    }
                    int i5 = objectList.b;
                    Object[] objArr2 = objectList.a;
                    IntProgression progression = RangesKt.j(0, i5);
                    int i6 = progression.a;
                    int i7 = progression.b;
                    // Compact the list, dropping the finished animations
                    if (i6 <= i7) {
                        while (true) {
                            // Each element moves down by the number of flagged entries before it;
                            // with flags true, false, true at indices 0 to 2, the middle one lands
                            // in slot 0 and removed ends at 2.
                            objArr2[i6 - removed] = objArr2[i6];
                            if (((SeekableTransitionState.SeekingAnimationState) objArr2[i6]).c) {
                                removed++;
                            }
                            if (i6 == i7) {
                                break;
                            }
                            i6++;
                        }
                    }
                    ArraysKt.q(i5 - removed, i5, null, objArr2);
                    objectList.b -= removed;
                }
                SeekableTransitionState.SeekingAnimationState seekingAnimationState3 = this.transitionState.m;
                if (seekingAnimationState3 != null) {
                    // m's g is set from the state's f before m is advanced by the same step as the
                    // list entries; its d is then passed to l.
                    seekingAnimationState3.g = this.transitionState.f;
                    SeekableTransitionState.i(seekingAnimationState3, msFrameTime);
                    this.transitionState.l(seekingAnimationState3.d);
                    // m is cleared only when d is exactly 1.0f, and k() runs in either case
                    // whenever m was set.
                    if (seekingAnimationState3.d == 1.0f) {
                        this.transitionState.m = null;
                    }
                    this.transitionState.k();
                }
                return Unit.a;
        }
    }
}
