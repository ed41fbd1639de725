/*
 * Adapts a no-argument action to a one-argument function, with the int mode deciding how the
 * argument is checked and what comes back. Most modes ignore the argument, run the action for its
 * side effect and return Unit. Modes 13 and above hand back the action's own result instead.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;

import ru.zentevia.core.utils.ext.Response;
import ru.zentevia.presentation.fragment.advertising.list.ContextualAdvertisingPageFragment;
import ru.zentevia.presentation.fragment.advertising.selectPacket.SelectServiceFragment;

public final class ActionAdapter implements ValueFunction {
    /**
     * Set once in the constructor; any value not matched by cases 0 to 14, including negatives,
     * falls to the default branch.
     */
    public final int mode;
    public final Function0 action;

    public ActionAdapter(Function0 action, int i) {
        this.mode = i;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                this.action.invoke();
                return unit;
            case 1:
                this.action.invoke();
                return unit;
            case 2:
                this.action.invoke();
                return unit;
            // A non-Boolean argument throws ClassCastException and a null throws
            // NullPointerException before the action runs; modes 7, 9 and 10 check their own types
            // the same way.
            case 3:
                ((Boolean) obj).getClass();
                ContextualAdvertisingPageFragment.Companion companion = ContextualAdvertisingPageFragment.Companion;
                this.action.invoke();
                return unit;
            case 4:
                this.action.invoke();
                return unit;
            case 5:
                this.action.invoke();
                return unit;
            case 6:
                this.action.invoke();
                return unit;
            case 7:
                ((Boolean) obj).booleanValue();
                this.action.invoke();
                return unit;
            case 8:
                this.action.invoke();
                return unit;
            case 9:
                ((Response) obj).getClass();
                this.action.invoke();
                return unit;
            case 10:
                ((SelectServiceFragment.CreateResult) obj).getClass();
                this.action.invoke();
                return unit;
            case 11:
                this.action.invoke();
                return unit;
            case 12:
                this.action.invoke();
                return unit;
            case 13:
                // The action must produce an Offset here and in the default branch, or the cast
                // throws ClassCastException; mode 14 instead rejects a null argument and returns
                // the result uncast.
                return (Offset) this.action.invoke();
            case 14:
                obj.getClass();
                return this.action.invoke();
            default:
                return (Offset) this.action.invoke();
        }
    }
}
