/*
 * Maps one argument to a result through a branch fixed by caseIndex at construction, so each
 * instance always runs the same branch. Every branch first casts the argument to its expected
 * type, so a wrong type throws ClassCastException. Most branches then only check or unbox the
 * value and return Unit.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import androidx.compose.foundation.gestures.AnchoredDraggableDefaults;
import androidx.compose.ui.input.pointer.PointerInputChange;

import coil.compose.AsyncImagePainter;

import kotlin.Pair;
import kotlin.Unit;

import ru.zentevia.presentation.fragment.landing.model.BannerEntity;
import ru.zentevia.presentation.fragment.shop.edit.additional.AdditionalFiltersFragment;

// Single-argument function whose behaviour is selected by caseIndex.
public final class CaseDispatcher implements ValueFunction {
    /**
     * Fixed at construction. Values 0 to 28 select an explicit branch, and every other int,
     * including negatives, falls to the default branch, which expects a BannerEntity. Kinds 4, 5, 8,
     * 9, 11, 12, 13 and 16 to 26 are kept in CaseDispatcherLibInternals.
     */
    public final int caseIndex;

    public CaseDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.caseIndex) {
            case 0: {
                View view = (View) value;
                AdditionalFiltersFragment.Companion companion = AdditionalFiltersFragment.Companion;
                // Both getClass calls are null checks: a null view or a missing tag throws
                // NullPointerException before the cast to Pair.
                view.getClass();
                Object tag = view.getTag();
                tag.getClass();
                return (Pair) tag;
            }
            case 1: {
                float floatValue = (Float) value;
                AnchoredDraggableDefaults defaults = AnchoredDraggableDefaults.INSTANCE;
                // Halves the input, for example 3.0 gives 1.5.
                return floatValue / 2.0F;
            }
            case 2: {
                PointerInputChange change = (PointerInputChange) value;
                // Returns true for any input that passes the cast, including null.
                return true;
            }
            case 3:
                ((Integer) value).getClass();
                // The integer is only null-checked; every non-null value yields NaN.
                return Float.NaN;
            case 6:
                ((Long) value).longValue();
                return Unit.INSTANCE;
            case 7:
                ((Long) value).longValue();
                return Unit.INSTANCE;
            case 10:
                // Compares the exact runtime class name, so a subclass of that element returns
                // false.
                return ((StyledModifier) value).getClass().getName().equals("androidx.compose.animation.SizeAnimationModifierElement");
            case 14:
                ((Boolean) value).getClass();
                return Unit.INSTANCE;
            case 15: {
                AsyncImagePainter.State state = (AsyncImagePainter.State) value;
                AsyncImagePainter.Companion painterCompanion = AsyncImagePainter.Companion;
                // Returns the state unchanged.
                return state;
            }
            case 27: {
                DialogInterface dialog = (DialogInterface) value;
                dialog.getClass();
                // Dismisses the dialog before returning.
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            case 28:
                ((String) value).getClass();
                return Unit.INSTANCE;
            default:
                ((BannerEntity) value).getClass();
                // The cast throws ClassCastException for any other non-null type, and getClass
                // throws on null.
                return Unit.INSTANCE;
        }
    }
}
