/*
 * Maps each Navigator.Direction ordinal to a branch number: REGISTER to 1, FORGET_PASSWORD to 2,
 * CHANGE_LOGIN to 3, and any other constant to 0. A constant absent from the runtime enum raises
 * NoSuchFieldError, which is caught so the other entries are still filled.
 */
package unnamed;

import ru.zentevia.presentation.fragment.account.auth.bypassword.Navigator;

public abstract class NavigatorDirectionSwitchMap {
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$account$auth$bypassword$Navigator$Direction;

    static {
        int[] ordinals = new int[Navigator.Direction.values().length];
        try {
            ordinals[Navigator.Direction.REGISTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Navigator.Direction.FORGET_PASSWORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Navigator.Direction.CHANGE_LOGIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ru$zentevia$presentation$fragment$account$auth$bypassword$Navigator$Direction = ordinals;
    }
}
