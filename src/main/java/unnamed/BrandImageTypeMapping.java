/*
 * Lookup table from each BrandImageType constant's ordinal to a case number from 1 to 4, built
 * once when the class initializes.
 */
package unnamed;

import ru.zentevia.presentation.fragment.route.view.BrandImageType;

public abstract class BrandImageTypeMapping {
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$route$view$BrandImageType;

    static {
        // The table is sized to the enum's constant count at run time. A listed constant that is
        // missing raises NoSuchFieldError, which is skipped, so its slot stays 0, as does the slot
        // of any unlisted constant.
        int[] ordinals = new int[BrandImageType.values().length];
        try {
            ordinals[BrandImageType.LOGO_TYPE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[BrandImageType.BIG_TYPE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[BrandImageType.TOP_TYPE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[BrandImageType.BOTTOM_TYPE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$ru$zentevia$presentation$fragment$route$view$BrandImageType = ordinals;
    }
}
