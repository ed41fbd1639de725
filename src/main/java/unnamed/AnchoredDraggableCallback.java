/*
 * Wraps an AnchoredDraggableState as a no-argument callback. Kind 0 returns the state's anchors
 * from a(), and any other kind pairs those anchors with the current value of e.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.gestures.AnchoredDraggableState;

import kotlin.Pair;

public final class AnchoredDraggableCallback implements Function0 {
    // Selects which of the callback bodies below runs.
    public final int kind;
    public final AnchoredDraggableState state;

    public AnchoredDraggableCallback(AnchoredDraggableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return state.a();
            default:
                DragAnchors anchors = state.a();
                AnchoredDraggableState anchoredDraggableState = state;
                // The anchors and e's value are read in the same call, so a caller gets both from
                // one invoke.
                return new Pair(anchors, anchoredDraggableState.e.getValue());
        }
    }
}
