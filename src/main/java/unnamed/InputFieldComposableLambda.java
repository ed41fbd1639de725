/*
 * Captures the arguments of one of two composable calls so invoke can issue the call again with
 * the Composer it receives. The PhoneNumberInput constructor sets variant 0, and the
 * Modifier-first constructor sets variant 1 for LoyaltyBlock. Both store into the same untyped
 * slots plus action and callback, and invoke casts them back per variant, so each slot must hold
 * what its branch expects. defaults passes through unchanged, while changed gains its lowest bit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import ru.zentevia.core.compose_design_system.components.input.model.InputType;
import ru.zentevia.features.basket.logic.common.model.LoyaltyBlockType;
import ru.zentevia.features.basket.ui.common.components.LoyaltyBlockKtKt;

public final class InputFieldComposableLambda implements Function2 {
    /**
     * 0 means the phone input call and 1 the loyalty block; any value other than 0 uses the
     * default branch.
     */
    public final int variant;
    public final Modifier modifier;
    /**
     * In variant 0, first to fourth are Strings, fifth is InputType and sixth is KeyboardOptions.
     * In variant 1, first is LoyaltyBlockType and second to sixth are Function0 actions.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * action is typed kotlin.Function but holds a ValueFunction in variant 0 and a Function0 in
     * variant 1. Each branch casts it to its own type.
     */
    public final kotlin.Function action;
    /**
     * Holds a ValueFunction in variant 0 and a Function1 in variant 1.
     */
    public final kotlin.Function callback;
    public final int changed;
    /**
     * Forwarded unchanged, unlike changed, which invoke alters before the call.
     */
    public final int defaults;

    public InputFieldComposableLambda(String str, Modifier modifier, String str2, String str3, InputType inputType, KeyboardOptions keyboardOptions, ValueFunction callback, String str4, ValueFunction action, int changed, int defaults) {
        this.variant = 0;
        this.first = str;
        this.modifier = modifier;
        this.second = str2;
        this.third = str3;
        this.fifth = inputType;
        this.sixth = keyboardOptions;
        this.callback = callback;
        this.fourth = str4;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                String str = (String) this.first;
                String str2 = (String) this.second;
                String str3 = (String) this.third;
                InputType inputType = (InputType) this.fifth;
                KeyboardOptions keyboardOptions = (KeyboardOptions) this.sixth;
                // fourth is passed after callback, matching the constructor, where str4 follows
                // the callback parameter.
                String str4 = (String) this.fourth;
                ValueFunction function = (ValueFunction) this.action;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Sets the lowest bit before updateChangedFlags; for example, a stored changed of
                // 4 becomes 5.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PhoneNumberInputKt.PhoneNumberInput(str, this.modifier, str2, str3, inputType, keyboardOptions, (ValueFunction) this.callback, str4, function, composer, iUpdateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                LoyaltyBlockType loyaltyBlockType = (LoyaltyBlockType) this.first;
                Function0 secondAction = (Function0) this.second;
                Function0 thirdAction = (Function0) this.third;
                Function0 fourthAction = (Function0) this.fourth;
                Function0 fifthAction = (Function0) this.fifth;
                Function0 sixthAction = (Function0) this.sixth;
                Function0 lastAction = (Function0) this.action;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int iMixBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Modifier leads here. The actions follow in slot order second to sixth, then
                // action, and the Function1 callback comes last before the Composer.
                LoyaltyBlockKtKt.LoyaltyBlock(this.modifier, loyaltyBlockType, secondAction, thirdAction, fourthAction, fifthAction, sixthAction, lastAction, (kotlin.jvm.functions.Function1) this.callback, composer, iMixBits, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }

    public InputFieldComposableLambda(Modifier modifier, LoyaltyBlockType loyaltyBlockType, Function0 second, Function0 third, Function0 fourth, Function0 fifth, Function0 sixth, Function0 action, kotlin.jvm.functions.Function1 callback, int changed, int defaults) {
        this.variant = 1;
        this.modifier = modifier;
        this.first = loyaltyBlockType;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.action = action;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }
}
