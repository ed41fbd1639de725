/*
 * Builds a table from MainScreenContract.View.ItemType ordinals to the fixed numbers 1 to 18,
 * which a switch over that enum can use. The table is filled once in the static initializer. Each
 * listed constant gets its number, so BANNER_ON_MAIN maps to 1 and REMEMBER_BLOCK_ONBOARDING maps
 * to 18.
 */
package unnamed;

import ru.zentevia.presentation.fragment.newmain.MainScreenContract;

// maps ItemType ordinals to switch case labels
public abstract class MainScreenItemTypeMapping {
    /**
     * Indexed by ordinal. Any ItemType not assigned below reads 0, which matches none of the
     * numbered cases.
     */
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$newmain$MainScreenContract$View$ItemType;

    static {
        // Sized from the enum's constant count at run time, so every ordinal is a valid index.
        int[] mapping = new int[MainScreenContract.View.ItemType.values().length];
        // Each assignment has its own try, so a constant missing from the enum at run time raises
        // NoSuchFieldError only for that entry. Its slot is left 0 and the rest of the table is
        // still filled.
        try {
            mapping[MainScreenContract.View.ItemType.BANNER_ON_MAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MainScreenContract.View.ItemType.CATALOG_BANNER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MainScreenContract.View.ItemType.RUBRICS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MainScreenContract.View.ItemType.SPECIAL_OFFER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MainScreenContract.View.ItemType.COMPILATION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MainScreenContract.View.ItemType.ACTUAL.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MainScreenContract.View.ItemType.GIFTS_BANNER.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MainScreenContract.View.ItemType.PERSONAL_RECOMMENDATIONS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MainScreenContract.View.ItemType.COLLAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MainScreenContract.View.ItemType.IMAGE_BANNER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MainScreenContract.View.ItemType.SIMPLE_IMAGE_VIEW.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MainScreenContract.View.ItemType.LOOKS_LIST_VIEW.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MainScreenContract.View.ItemType.SELL_ITEMS_BLOCK.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MainScreenContract.View.ItemType.BANNER_SLIDER.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MainScreenContract.View.ItemType.SERVICES_ADVERTISING.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MainScreenContract.View.ItemType.ENDLESS_HOME.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MainScreenContract.View.ItemType.RECOMMENDATION_WORKS.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MainScreenContract.View.ItemType.REMEMBER_BLOCK_ONBOARDING.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // The array is assigned to the public field only after every entry has been written.
        $SwitchMap$ru$zentevia$presentation$fragment$newmain$MainScreenContract$View$ItemType = mapping;
    }
}
