/*
 * Onboarding card-type lookup: BINDING_CARD yields 1, DELIVERY yields 2, and any other constant
 * yields 0. The array is filled locally, skipping a missing constant through NoSuchFieldError, and
 * only then assigned to the final field.
 */
package unnamed;

import ru.zentevia.presentation.fragment.newUserOnboarding.model.OnboardingsRecycleModel;

// Maps onboarding model ordinals to switch case indices.
public abstract class OnboardingTypeSwitchMap {
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$newUserOnboarding$model$OnboardingsRecycleModel;

    static {
        int[] map = new int[OnboardingsRecycleModel.values().length];
        try {
            map[OnboardingsRecycleModel.BINDING_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[OnboardingsRecycleModel.DELIVERY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zentevia$presentation$fragment$newUserOnboarding$model$OnboardingsRecycleModel = map;
    }
}
