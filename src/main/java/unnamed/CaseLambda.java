/*
 * Packs many small no-argument actions over one MutableSizeState into a single Action, choosing
 * the action by caseIndex on each invoke. Some cases read the state: they require a non-null
 * ValueHolder, return a List, or wrap the stored UnaryAction in lazy grid or list interval
 * content. Others write it, setting TRUE in case 7 and FALSE in cases 3 to 6, 8, 11 and 12, and
 * return Unit. Any other index takes the default branch, which does the same non-null read as
 * cases 0 and 1.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;

import java.util.List;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.common.ComposableSingletons$ScreenContentKt;

public final class CaseLambda implements Action {
    public final int caseIndex;
    /**
     * The one state every case reads or writes; the reading cases cast its value to ValueHolder,
     * List or UnaryAction, and a value of another type fails with ClassCastException.
     */
    public final MutableSizeState miniBrandingVisibility$delegate;

    public CaseLambda(MutableSizeState mutableState, int i) {
        this.caseIndex = i;
        this.miniBrandingVisibility$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Object result = null;
        MutableSizeState state = this.miniBrandingVisibility$delegate;
        switch (caseIndex) {
            case 0:
                {
                    // Returns the value only when it is non-null; otherwise the message "Required
                    // value was null." goes to StateChecks.illegalState, followed by
                    // Failures.fail.
                    ValueHolder value = (ValueHolder) state.getValue();
                    if (value != null) {
                        result = value;
                    } else {
                        StateChecks.illegalState("Required value was null.");
                        Failures.fail();
                    }
                    return result;
                }
            case 1:
                {
                    ValueHolder value = (ValueHolder) state.getValue();
                    if (value != null) {
                        result = value;
                    } else {
                        StateChecks.illegalState("Required value was null.");
                        Failures.fail();
                    }
                    return result;
                }
            case 2:
                // Unlike the other cases, this one accepts a null state and then returns null.
                return state != null ? (List) state.getValue() : result;
            case 3:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                {
                    ComposableSingletons$ScreenContentKt singletons = ComposableSingletons$ScreenContentKt.a;
                    state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    ComposableSingletons$ScreenContentKt singletons = ComposableSingletons$ScreenContentKt.a;
                    state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    ComposableSingletons$ScreenContentKt singletons = ComposableSingletons$ScreenContentKt.a;
                    state.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            case 7:
                // The only case that writes TRUE.
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                // Builds new interval content from the current UnaryAction on every call, so each
                // invoke returns a fresh object.
                return new LazyGridIntervalContent((UnaryAction) state.getValue());
            case 10:
                return new LazyListIntervalContent((UnaryAction) state.getValue());
            case 11:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                {
                    // Reached for every index above 12 and for any negative index.
                    ValueHolder value = (ValueHolder) state.getValue();
                    if (value != null) {
                        result = value;
                    } else {
                        StateChecks.illegalState("Required value was null.");
                        Failures.fail();
                    }
                    return result;
                }
        }
    }
}
