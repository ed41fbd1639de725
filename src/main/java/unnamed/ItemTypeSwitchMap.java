/*
 * Gives each MainBrandFragmentContract.View.ItemType ordinal a stable switch case number: BANNERS
 * 1, CERTIFICATES 2, REVIEWS 3, LOYALTY 4, WORKS 5, and 0 for any other constant. Switching on
 * these numbers instead of raw ordinals keeps switches correct if the enum's order changes. Each
 * assignment catches NoSuchFieldError, so a constant missing at run time just leaves its slot at
 * 0.
 */
package unnamed;

import ru.zentevia.presentation.fragment.brand.MainBrandFragmentContract;

public abstract class ItemTypeSwitchMap {
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$brand$MainBrandFragmentContract$View$ItemType;

    static {
        int[] mapping = new int[MainBrandFragmentContract.View.ItemType.values().length];
        try {
            mapping[MainBrandFragmentContract.View.ItemType.BANNERS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[MainBrandFragmentContract.View.ItemType.CERTIFICATES.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[MainBrandFragmentContract.View.ItemType.REVIEWS.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            mapping[MainBrandFragmentContract.View.ItemType.LOYALTY.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            mapping[MainBrandFragmentContract.View.ItemType.WORKS.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        $SwitchMap$ru$zentevia$presentation$fragment$brand$MainBrandFragmentContract$View$ItemType = mapping;
    }
}
