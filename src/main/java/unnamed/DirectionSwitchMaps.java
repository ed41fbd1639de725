/*
 * Lookup table from each ScreenNavigator.Direction ordinal to a fixed case number. REGISTER_2_STEP
 * maps to 1, AUTH to 2, and any other constant to 0.
 */
package unnamed;

import ru.zentevia.presentation.fragment.account.create.selectCity.ScreenNavigator;

public abstract class DirectionSwitchMaps {
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$account$create$selectCity$ScreenNavigator$Direction;

    static {
        // The array is sized from values(), so every ordinal indexes it. Each NoSuchFieldError
        // catch leaves that slot at 0 if the constant is absent at runtime.
        int[] switchMap = new int[ScreenNavigator.Direction.values().length];
        try {
            switchMap[ScreenNavigator.Direction.REGISTER_2_STEP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ScreenNavigator.Direction.AUTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zentevia$presentation$fragment$account$create$selectCity$ScreenNavigator$Direction = switchMap;
    }
}
