/*
 * Builds a table from ShowAfterLogin ordinals to switch case numbers: MESSAGE maps to 1, FAVORITES
 * to 2 and every other constant to 0.
 */
package unnamed;

import ru.zentevia.presentation.fragment.main.ShowAfterLogin;

public abstract class ShowAfterLoginMappings {
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$main$ShowAfterLogin;

    static {
        int[] mapping = new int[ShowAfterLogin.values().length];
        // A swallowed NoSuchFieldError leaves that constant's slot at 0 instead of failing class
        // initialisation.
        try {
            mapping[ShowAfterLogin.MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ShowAfterLogin.FAVORITES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zentevia$presentation$fragment$main$ShowAfterLogin = mapping;
    }
}
