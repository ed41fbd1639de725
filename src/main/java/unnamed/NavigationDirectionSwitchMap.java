/*
 * Maps ScreenNavigator.Direction ordinals to switch case numbers, HOMEPAGE to 1 and
 * CHANGE_PASSWORD to 2, once at class initialization; any other direction, or one missing at run
 * time, keeps 0.
 */
package unnamed;

import ru.zentevia.presentation.fragment.account.confirmation.navigation.ScreenNavigator;

public abstract class NavigationDirectionSwitchMap {
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$account$confirmation$navigation$ScreenNavigator$Direction;

    static {
        int[] ordinals = new int[ScreenNavigator.Direction.values().length];
        try {
            ordinals[ScreenNavigator.Direction.HOMEPAGE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[ScreenNavigator.Direction.CHANGE_PASSWORD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$ru$zentevia$presentation$fragment$account$confirmation$navigation$ScreenNavigator$Direction = ordinals;
    }
}
