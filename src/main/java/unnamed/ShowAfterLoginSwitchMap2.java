/*
 * Post-login destination lookup: MESSAGE yields 1, FAVORITES yields 2, and other constants yield
 * 0. The array is filled before it is published to the final field, and a missing constant is
 * skipped.
 */
package unnamed;

import ru.zentevia.presentation.fragment.main.ShowAfterLogin;

// Maps post-login target ordinals to switch case indices.
public abstract class ShowAfterLoginSwitchMap2 {
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$main$ShowAfterLogin;

    static {
        int[] map = new int[ShowAfterLogin.values().length];
        try {
            map[ShowAfterLogin.MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ShowAfterLogin.FAVORITES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zentevia$presentation$fragment$main$ShowAfterLogin = map;
    }
}
