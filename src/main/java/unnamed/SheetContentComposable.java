/*
 * Repeats one of three composable calls with stored arguments, chosen by kind: 0 a vertical lazy
 * list, 1 a horizontal lazy list, anything else a bottom sheet. The generic Object slots are
 * shared across cases and each case casts them back to its own types, so the stored values must
 * match the kind. The first constructor always sets kind 2. The second stores whatever kind it is
 * given, so passing 2 there makes the default branch cast a LazyListState to Function0 and throw
 * ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class SheetContentComposable implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean flag;
    public final kotlin.Function callback;

    /**
     * Slot mapping: first holds onDismiss, second the title, third the text, fourth the sheet
     * state, fifth the first action and callback the second action.
     */
    public SheetContentComposable(Function0 onDismiss, Modifier modifier, String title, String text, SheetState sheetState, boolean flag, Function0 firstAction, Function0 secondAction, int changed) {
        this.kind = 2;
        this.first = onDismiss;
        this.modifier = modifier;
        this.second = title;
        this.third = text;
        this.fourth = sheetState;
        this.flag = flag;
        this.fifth = firstAction;
        this.callback = secondAction;
    }

    /**
     * Slot mapping: first holds the state, second the padding, third the arrangement, fourth the
     * alignment, fifth the fling behaviour and callback the content. third and fourth are typed
     * Object because their types differ between vertical (kind 0) and horizontal (kind 1).
     */
    public SheetContentComposable(Modifier modifier, LazyListState lazyListState, p22 paddingValues, Object arrangement, Object alignment, FlingBehavior2 flingBehavior2, boolean z, ValueFunction valueFunction, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.first = lazyListState;
        this.second = paddingValues;
        this.third = arrangement;
        this.fourth = alignment;
        this.fifth = flingBehavior2;
        this.flag = z;
        this.callback = valueFunction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 or 1 falls into the bottom-sheet branch.
        switch (this.kind) {
            case 0: {
                LazyListState state = (LazyListState) this.first;
                p22 contentPadding = (p22) this.second;
                Arrangement.Vertical verticalArrangement = (Arrangement.Vertical) this.third;
                OffsetCalculator alignment = (OffsetCalculator) this.fourth;
                FlingBehavior2 flingBehavior = (FlingBehavior2) this.fifth;
                ValueFunction content = (ValueFunction) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming int is unboxed but unused; the mask passed on is always xe1.V(1).
                int changed = xe1.V(1);
                // A mismatched slot fails at the casts above. Example: a Horizontal arrangement
                // stored with kind 0 throws ClassCastException before the list is built.
                LazyListComposables.verticalList(this.modifier, state, contentPadding, verticalArrangement, alignment, flingBehavior, this.flag, content, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                LazyListState state = (LazyListState) this.first;
                p22 contentPadding = (p22) this.second;
                Arrangement.Horizontal horizontalArrangement = (Arrangement.Horizontal) this.third;
                VerticalOffsetCalculator alignment = (VerticalOffsetCalculator) this.fourth;
                FlingBehavior2 flingBehavior = (FlingBehavior2) this.fifth;
                ValueFunction content = (ValueFunction) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = xe1.V(1);
                // Same call shape as kind 0, but with the horizontal arrangement and the vertical
                // offset calculator.
                LazyListComposables.horizontalList(this.modifier, state, contentPadding, horizontalArrangement, alignment, flingBehavior, this.flag, content, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Function0 onDismiss = (Function0) this.first;
                String title = (String) this.second;
                String text = (String) this.third;
                SheetState sheetState = (SheetState) this.fourth;
                Function0 firstAction = (Function0) this.fifth;
                Function0 secondAction = (Function0) this.callback;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // A fixed mask is used here, whatever int the caller passed to invoke.
                int changed = xe1.V(805527607);
                SheetComposables.bottomSheet(onDismiss, this.modifier, title, text, sheetState, this.flag, firstAction, secondAction, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
