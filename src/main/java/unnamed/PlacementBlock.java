package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierNode;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.LayoutDirection;

import com.vk.id.group.subscription.compose.util.TightWrapTextKt;
import com.vk.id.onetap.compose.util.MeasureUnconstrainedViewWidthKt;

import kotlin.Unit;

/**
 * Placement lambda picked by caseSwitcher; callers pass fixed indices, so renumbering cases
 * changes behaviour at every call site.
 */
public final class PlacementBlock implements ValueFunction {
    public final int caseSwitcher;
    public final Placeable placeable;

    public PlacementBlock(Placeable placeable, int input) {
        this.caseSwitcher = input;
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object obj) {

        Placeable placeable = this.placeable;

        // Most cases place the placeable at 0,0 and differ only in using j or g; 6 mirrors for
        // right-to-left, and 9, 10 and 18 delegate.
        switch (this.caseSwitcher) {
            case 0: {
                Placeable.PlacementScope intAvalabe = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.j(intAvalabe, placeable, 0, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                Placeable.PlacementScope lastVisibleItemIndex = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.g(lastVisibleItemIndex, placeable, 0, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                Placeable.PlacementScope newocuasseCorrectModel = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.j(newocuasseCorrectModel, placeable, 0, 0);
                return Unit.INSTANCE;
            }
            case 3: {
                Placeable.PlacementScope newOcusser = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.j(newOcusser, placeable, 0, 0);
                return Unit.INSTANCE;
            }
            case 4: {
                Placeable.PlacementScope secindHeading = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.j(secindHeading, placeable, 0, 0);
                return Unit.INSTANCE;
            }
            case 5: {
                Placeable.PlacementScope innerBlock = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.j(innerBlock, placeable, 0, 0);
                return Unit.INSTANCE;
            }
            case 6: {
                Placeable.PlacementScope suffix = (Placeable.PlacementScope) obj;

                IntOffset.b.getClass();
                // isNotFit is true for any layout direction other than Ltr.
                boolean isNotFit = suffix.c() != LayoutDirection.Ltr;

                // in right-to-left layouts the placeable is aligned to the end of the parent
                if (isNotFit && suffix.d() != 0) {

                    int maxWidth = 32;

                    // x goes into the high 32 bits of the packed offset: with d() = 300 and a_4 =
                    // 100, x is 200, stored as 200L << 32 with y 0.
                    long width = (long) (suffix.d() - placeable.a_4) << maxWidth;

                    suffix.e(placeable);
                    // V combines the computed offset with the placeable's own offset e, uses
                    // z-index 0 and passes no layer block.
                    placeable.V(IntOffset.e(width, placeable.e), 0.0f, null);
                } else {
                    suffix.e(placeable);
                    placeable.V(IntOffset.e(0L, placeable.e), 0.0f, null);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                BeyondBoundsScopeProvider beyondBoundsScope = LazyLayoutBeyondBoundsModifierNode.s;
                Placeable.PlacementScope.g(scope, placeable, 0, 0);
                return Unit.INSTANCE;
            }
            case 8: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                scope.getClass();
                // Unlike the other cases, this places through f with an explicit 0.0f last
                // argument.
                scope.f(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            }
            case 9:
                // Cases 9, 10 and 18 return the delegate's result instead of Unit.
                return MeasureUnconstrainedViewWidthKt.e(placeable, (Placeable.PlacementScope) obj);
            case 10:
                return MeasureUnconstrainedViewWidthKt.g(placeable, (Placeable.PlacementScope) obj);
            case 11: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.g(scope, placeable, 0, 0);
                return Unit.INSTANCE;
            }
            case 12: {
                Placeable.PlacementScope scope1 = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.g(scope1, placeable, 0, 0);
                return Unit.INSTANCE;
            }
            case 13: {
                Placeable.PlacementScope scope1 = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.j(scope1, placeable, 0, 0);
                return Unit.INSTANCE;
            }
            case 14: {
                Placeable.PlacementScope scope1 = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.g(scope1, placeable, 0, 0);
                return Unit.INSTANCE;
            }
            case 15: {
                Placeable.PlacementScope scope1 = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.j(scope1, placeable, 0, 0);
                return Unit.INSTANCE;
            }
            case 16: {
                Placeable.PlacementScope scope1 = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.g(scope1, placeable, 0, 0);
                return Unit.INSTANCE;
            }
            case 17: {
                Placeable.PlacementScope scope1 = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.g(scope1, placeable, 0, 0);
                return Unit.INSTANCE;
            }
            case 18:
                return TightWrapTextKt.a(placeable, (Placeable.PlacementScope) obj);
            default: {
                Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
                Placeable.PlacementScope.j(scope, placeable, 0, 0);
                return Unit.INSTANCE;
            }
        }

    }
}
