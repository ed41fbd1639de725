/*
 * Maps ScreenType ordinals to case numbers, SUBSCRIBERS to 1 and SUBSCRIPTIONS to 2, with 0 left
 * for any other constant.
 */
package unnamed;

import ru.zentevia.features.profile.logic.model.ScreenType;

public abstract class ScreenTypeSwitchMap3 {
    public static final int[] $SwitchMap$ru$zentevia$features$profile$logic$model$ScreenType;

    static {
        int[] iArr = new int[ScreenType.values().length];
        // A NoSuchFieldError for either constant leaves its slot at 0 and does not stop
        // initialisation.
        try {
            iArr[ScreenType.SUBSCRIBERS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[ScreenType.SUBSCRIPTIONS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zentevia$features$profile$logic$model$ScreenType = iArr;
    }
}
