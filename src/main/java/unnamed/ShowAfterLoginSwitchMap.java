/*
 * Gives each ShowAfterLogin ordinal a switch-case number: MESSAGE gets 1, FAVORITES gets 2, and
 * every other constant stays 0.
 */
package unnamed;

import ru.zentevia.presentation.fragment.main.ShowAfterLogin;

public abstract class ShowAfterLoginSwitchMap {
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$main$ShowAfterLogin;

    static {
        int[] ordinals = new int[ShowAfterLogin.values().length];
        // Each lookup is guarded against NoSuchFieldError, so a constant missing at runtime leaves
        // its slot at 0 instead of failing class initialization.
        try {
            ordinals[ShowAfterLogin.MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ShowAfterLogin.FAVORITES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zentevia$presentation$fragment$main$ShowAfterLogin = ordinals;
    }
}
