// Moved out of PlacementBlock.java unchanged: cases 6, 7, 9, 10 and 18. No file of the tree builds a
// PlacementBlock of these kinds (LazyGridComposable builds kind 8 only), and they call library internals
// (Placeable.placeAt, LazyLayoutBeyondBoundsModifierNode, the VK ID compose util helpers); kept out of the build.
// The text below is kept exactly as it stood in PlacementBlock, each line behind "//".
package unnamed;

final class PlacementBlockLibInternals {
}
//    // imports: androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierNode, androidx.compose.ui.unit.IntOffset,
//    //          androidx.compose.ui.unit.LayoutDirection, com.vk.id.group.subscription.compose.util.TightWrapTextKt,
//    //          com.vk.id.onetap.compose.util.MeasureUnconstrainedViewWidthKt
//            case 6: {
//                Placeable.PlacementScope suffix = (Placeable.PlacementScope) obj;
//
//                IntOffset.b.getClass();
//                // isNotFit is true for any layout direction other than Ltr.
//                boolean isNotFit = suffix.c() != LayoutDirection.Ltr;
//
//                // in right-to-left layouts the placeable is aligned to the end of the parent
//                if (isNotFit && suffix.d() != 0) {
//
//                    int maxWidth = 32;
//
//                    // x goes into the high 32 bits of the packed offset: with d() = 300 and a_4 =
//                    // 100, x is 200, stored as 200L << 32 with y 0.
//                    long width = (long) (suffix.d() - placeable.a_4) << maxWidth;
//
//                    suffix.e(placeable);
//                    // V combines the computed offset with the placeable's own offset e, uses
//                    // z-index 0 and passes no layer block.
//                    placeable.V(IntOffset.e(width, placeable.e), 0.0f, null);
//                } else {
//                    suffix.e(placeable);
//                    placeable.V(IntOffset.e(0L, placeable.e), 0.0f, null);
//                }
//                return Unit.INSTANCE;
//            }
//            case 7: {
//                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
//                BeyondBoundsScopeProvider beyondBoundsScope = LazyLayoutBeyondBoundsModifierNode.s;
//                Placeable.PlacementScope.g(scope, placeable, 0, 0);
//                return Unit.INSTANCE;
//            }
//            case 9:
//                // Cases 9, 10 and 18 return the delegate's result instead of Unit.
//                return MeasureUnconstrainedViewWidthKt.e(placeable, (Placeable.PlacementScope) obj);
//            case 10:
//                return MeasureUnconstrainedViewWidthKt.g(placeable, (Placeable.PlacementScope) obj);
//            case 18:
//                return TightWrapTextKt.a(placeable, (Placeable.PlacementScope) obj);
