/*
 * Places the measured items of a lazy staggered grid during layout. A kind-0 instance is the outer
 * placement block: it builds a kind-1 instance over the same items, context and measure scope, and
 * runs it with the placement scope's flag a set to true. After the run it resets a to false and
 * reads a value from the context. A kind-1 instance walks every placeable of every item and
 * computes an offset. An item animation may replace that offset, it is mirrored when context.l is
 * true, then combined with context.i and placed, with a graphics layer if the animation supplies
 * one.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasuredItem;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class StaggeredGridPlacementAction implements ValueFunction {

    /**
     * Set only by the constructor: 0 for the outer block, 1 for the per-item placement.
     */
    public final int kind;
    public final LazyStaggeredGridMeasureContext context;
    public final ArrayList items;
    public final LayoutModifierMarker measureScope;

    @Override
    public final Object invoke(Object arg0) {
        switch (this.kind) {
            case 0: {
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) arg0;
                // Argument order selects the second constructor, which gives kind 1 and runs the
                // default branch.
                StaggeredGridPlacementAction placeItems = new StaggeredGridPlacementAction(items, context, measureScope);
                // The flag is set to true only around the inner placement and cleared right after,
                // so placement outside that call sees it false.
                placementScope.a = true;
                placeItems.invoke(placementScope);
                placementScope.a = false;
                this.context.a.s.getValue();
                return Unit.INSTANCE;
            }
            default: {
                Placeable.PlacementScope parentScope = (Placeable.PlacementScope) arg0;

                int n = items.size();
                for (int i = 0; i < n; i++) {
                    LazyStaggeredGridMeasuredItem item = (LazyStaggeredGridMeasuredItem) items.get(i);
                    // Read once per item from the measure scope; it selects between recording the
                    // target offset and following the animation.
                    boolean isLookingAhead = ((LazyLayoutMeasureScopeImpl) measureScope).b.v0();
                    boolean isVertical = item.d;
                    // Integer.MIN_VALUE in item.o means the item has not been positioned, so
                    // placement stops with an IllegalArgumentException.
                    if (item.o == Integer.MIN_VALUE) {
                        Checks.failIllegalArgument("position() should be called first");
                    }
                    List placeables = item.c;
                    int placeableCount = placeables.size();
                    for (int index = 0; index < placeableCount; index++) {
                        Placeable placeable = (Placeable) placeables.get(index);
                        // minOffset is item.p less placeable.b for a vertical grid, or less
                        // placeable.a_4 otherwise.
                        int minOffset = item.p - (isVertical ? placeable.b : placeable.a_4);
                        int maxOffset = item.q;
                        long targetOffset = item.t;
                        // Null means this placeable has no animation, so it is placed at its
                        // computed offset with no layer.
                        LazyLayoutItemAnimation itemAnimator = item.j.a(index, item.b);
                        GraphicsLayer layer;
                        if (itemAnimator != null) {
                            if (isLookingAhead) {
                                // In the look-ahead pass, the animator records the target and the
                                // placeable is placed at the target unchanged.
                                itemAnimator.r = targetOffset;
                            } else {
                                long currentOffset = itemAnimator.r;
                                // The base is itemAnimator.r unless IntOffset.c(r,
                                // LazyLayoutItemAnimation.t) holds, in which case the base is
                                // targetOffset; the base is then combined through IntOffset.e with
                                // the animator's current state value.
                                long animatedOffset = IntOffset.e(!IntOffset.c(currentOffset, LazyLayoutItemAnimation.t) ? itemAnimator.r : targetOffset, ((IntOffset) ((SnapshotMutableStateImpl) itemAnimator.q).getValue()).a);
                                // If item.l of the target and of the animated offset both fall at
                                // or below minOffset, or both at or above maxOffset, b() is called
                                // on the animator; for example, with minOffset 0, values of -50
                                // and -10 both qualify.
                                if (item.l(targetOffset) <= minOffset && item.l(animatedOffset) <= minOffset
                                        || item.l(targetOffset) >= maxOffset && item.l(animatedOffset) >= maxOffset) {
                                    itemAnimator.b();
                                }
                                // Outside look-ahead, the animated offset replaces the target for
                                // everything below.
                                targetOffset = animatedOffset;
                            }
                            layer = itemAnimator.n;
                        } else {
                            layer = null;
                        }
                        if (context.l) {
                            // mirror the offset for reversed layout
                            IntOffset.Companion companion = IntOffset.b;
                            // A packed IntOffset keeps x in the high 32 bits and y in the low 32.
                            // A vertical grid keeps x here, while a horizontal one maps x to
                            // item.o minus x minus the placeable's size.
                            int mainAxis = isVertical ? (int) (targetOffset >> 32)
                                    : item.o - (int) (targetOffset >> 32) - (isVertical ? placeable.b : placeable.a_4);
                            // A vertical grid maps y the same way; for example, item.o 1000, y 100
                            // and placeable.b 50 give 850. The mask keeps a negative y from
                            // spilling into the x bits.
                            targetOffset = (isVertical ? item.o - (int) (targetOffset & 0xffffffffL) - (isVertical ? placeable.b : placeable.a_4)
                                    : (int) (targetOffset & 0xffffffffL)) & 0xffffffffL | (long) mainAxis << 32;
                        }
                        long finalOffset = IntOffset.e(targetOffset, context.i);
                        if (!isLookingAhead && itemAnimator != null) {
                            // Only the real pass stores the final offset on the animator; the
                            // look-ahead pass leaves it unchanged.
                            itemAnimator.m = finalOffset;
                        }
                        if (layer != null) {
                            // Uses the layer-taking placement call when the animator supplied a
                            // layer, and the plain call otherwise.
                            Placeable.PlacementScope.o(parentScope, placeable, finalOffset, layer);
                        } else {
                            Placeable.PlacementScope.l(parentScope, placeable, finalOffset);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Gives kind 0 (the outer block); it differs from the other constructor only in parameter
     * order, so swapping the first two arguments changes which branch runs.
     */
    public StaggeredGridPlacementAction(LazyStaggeredGridMeasureContext lazyStaggeredGridMeasureContext, ArrayList arrayList, LayoutModifierMarker layoutModifierMarker) {
        this.kind = 0;
        this.context = lazyStaggeredGridMeasureContext;
        this.items = arrayList;
        this.measureScope = layoutModifierMarker;
    }

    /**
     * Gives kind 1 (the per-item placement).
     */
    public StaggeredGridPlacementAction(ArrayList arrayList, LazyStaggeredGridMeasureContext lazyStaggeredGridMeasureContext, LayoutModifierMarker layoutModifierMarker) {
        this.kind = 1;
        this.items = arrayList;
        this.context = lazyStaggeredGridMeasureContext;
        this.measureScope = layoutModifierMarker;
    }
}
