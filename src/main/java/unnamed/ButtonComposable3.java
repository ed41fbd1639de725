/*
 * Holds the captured arguments of two restartable composable calls and replays one of them when
 * Compose invokes it with a composer and a changed mask. The constructor used sets lambdaId, and
 * invoke switches on it: 0 calls DesignSystemButtons.PainterButton, and any other value calls
 * j0.c. The Object fields are shared slots whose meaning depends on the variant, so each branch
 * casts them back to the types its constructor stored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import ru.zentevia.core.compose_design_system.components.button.model.ButtonRole;
import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize;
import ru.zentevia.core.compose_design_system.components.button.model.ButtonStatus;

public final class ButtonComposable3 implements Function2 {
    /**
     * The button constructor sets this to 0 and the other constructor sets it to 1; invoke treats
     * every non-zero value as the second variant.
     */
    public final int lambdaId;
    public final boolean flag;
    /**
     * The fields first through fifth and function must be read back in the same positions each
     * constructor wrote them, or the casts in invoke throw ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final kotlin.Function function;
    /**
     * Holds the changed mask in variant 0 and a plain int argument in variant 1.
     */
    public final int number;

    public ButtonComposable3(Modifier modifier, Painter painter, boolean enabled, ButtonStatus buttonStatus, ButtonSize buttonSize, ButtonRole buttonRole, Function0 noArgAction, int i) {
        this.lambdaId = 0;
        this.first = modifier;
        this.second = painter;
        this.flag = enabled;
        this.third = buttonStatus;
        this.fourth = buttonSize;
        this.fifth = buttonRole;
        this.function = noArgAction;
        this.number = i;
    }

    public ButtonComposable3(boolean flag, int i, Function2 suspendFunction2, Function3 function3, ComposableLambdaImpl composableLambdaImpl, Function2 secondSuspendFunction, ButtonBorder border, Function2 thirdSuspendFunction, int changed) {
        this.lambdaId = 1;
        this.flag = flag;
        this.number = i;
        this.first = suspendFunction2;
        this.second = function3;
        this.third = composableLambdaImpl;
        this.fourth = secondSuspendFunction;
        this.fifth = border;
        this.function = thirdSuspendFunction;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int i = this.lambdaId;
        Object flagValue = this.flag;
        Object firstValue = this.first;
        Object fifthValue = this.fifth;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object functionValue = this.function;
        switch (i) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // The lowest bit is set on the stored mask before it goes through
                // updateChangedFlags, so the replayed PainterButton call receives it.
                int changedFlags = this.number | 1;
                DesignSystemButtons.PainterButton((Modifier) firstValue, (Painter) secondValue, ((Boolean) flagValue).booleanValue(), (ButtonStatus) thirdValue, (ButtonSize) fourthValue, (ButtonRole) fifthValue, (Function0) functionValue, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags));
                return Unit.INSTANCE;
            default:
                ((Integer) changedObj).intValue();
                // Unlike variant 0, the mask here is a fixed constant rather than a captured
                // value, and number is passed as an ordinary argument.
                androidx.compose.material.j0.c(((Boolean) flagValue).booleanValue(), this.number, (Function2) firstValue, (Function3) secondValue, (ComposableLambdaImpl) thirdValue, (Function2) fourthValue, (ButtonBorder) fifthValue, (Function2) functionValue, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(24577));
                return Unit.INSTANCE;
        }
    }
}
