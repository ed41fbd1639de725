/*
 * Maps ScreenType ordinals to switch case numbers: SUBSCRIBERS to 1, SUBSCRIPTIONS to 2, and 0 for
 * any other constant. A missing constant is caught and leaves its slot at 0.
 */
package unnamed;

import ru.zentevia.features.profile.logic.model.ScreenType;

public abstract class ScreenTypeSwitchMap {
    public static final int[] $SwitchMap$ru$zentevia$features$profile$logic$model$ScreenType;

    static {
        int[] switchMap = new int[ScreenType.values().length];
        try {
            switchMap[ScreenType.SUBSCRIBERS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[ScreenType.SUBSCRIPTIONS.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$ru$zentevia$features$profile$logic$model$ScreenType = switchMap;
    }
}
