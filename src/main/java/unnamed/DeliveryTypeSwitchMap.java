/*
 * Lookup from DeliveryType ordinal to a switch case index: DELIVERY_BY_AGREEMENT maps to 1,
 * DELIVERY_POINT to 2, and every other constant keeps 0.
 */
package unnamed;

import ru.zentevia.features.basket.logic.secondStep.models.DeliveryType;

public abstract class DeliveryTypeSwitchMap {
    public static final int[] $SwitchMap$ru$zentevia$features$basket$logic$secondStep$models$DeliveryType;

    static {
        int[] ordinals = new int[DeliveryType.values().length];
        // NoSuchFieldError is swallowed, so a missing constant leaves its slot at 0 rather than
        // failing class initialization.
        try {
            ordinals[DeliveryType.DELIVERY_BY_AGREEMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[DeliveryType.DELIVERY_POINT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ru$zentevia$features$basket$logic$secondStep$models$DeliveryType = ordinals;
    }
}
