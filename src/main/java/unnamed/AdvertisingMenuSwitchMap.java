/*
 * Builds a lookup table from each AdvertisingMenuItem ordinal to a fixed case number from 1 to 7,
 * so a switch can use those numbers rather than raw ordinals.
 */
package unnamed;

import ru.zentevia.presentation.fragment.advertising.list.view.AdvertisingMenuItem;

public abstract class AdvertisingMenuSwitchMap {
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$advertising$list$view$AdvertisingMenuItem;

    static {
        // Sized by the enum's constant count; a slot not assigned below keeps 0, which matches no
        // case number.
        int[] iArr = new int[AdvertisingMenuItem.values().length];
        // Each store has its own try, so a NoSuchFieldError for one missing constant leaves only
        // that slot at 0 and the other stores still run.
        try {
            iArr[AdvertisingMenuItem.EDIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AdvertisingMenuItem.RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AdvertisingMenuItem.DELETE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AdvertisingMenuItem.ADD_VIEWS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AdvertisingMenuItem.PROMO_KEY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AdvertisingMenuItem.SUSPEND.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AdvertisingMenuItem.ADD_ITEMS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zentevia$presentation$fragment$advertising$list$view$AdvertisingMenuItem = iArr;
    }
}
