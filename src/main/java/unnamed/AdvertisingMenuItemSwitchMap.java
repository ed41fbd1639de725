/*
 * Builds a table that gives each AdvertisingMenuItem constant a fixed case number from 1 to 7,
 * stored at the constant's ordinal. A switch can then branch on these numbers, which do not depend
 * on the enum's declaration order.
 */
package unnamed;

import ru.zentevia.presentation.fragment.advertising.list.view.AdvertisingMenuItem;

public abstract class AdvertisingMenuItemSwitchMap {
    /**
     * Indexed by ordinal. Any constant not set in the static block keeps 0.
     */
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$advertising$list$view$AdvertisingMenuItem;

    static {
        // Sized from values(), so every ordinal of the running enum is a valid index.
        int[] iArr = new int[AdvertisingMenuItem.values().length];
        // Each store has its own try. A constant that is missing at runtime raises
        // NoSuchFieldError, which leaves only that slot at 0 while the rest still fill.
        try {
            iArr[AdvertisingMenuItem.EDIT.ordinal()] = 1;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[AdvertisingMenuItem.RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e3) {
        }
        try {
            // Whatever DELETE's ordinal is, its slot holds 3, so a switch written against 3 still
            // matches it.
            iArr[AdvertisingMenuItem.DELETE.ordinal()] = 3;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[AdvertisingMenuItem.ADD_VIEWS.ordinal()] = 4;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[AdvertisingMenuItem.PROMO_KEY.ordinal()] = 5;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr[AdvertisingMenuItem.SUSPEND.ordinal()] = 6;
        } catch (NoSuchFieldError e7) {
        }
        try {
            iArr[AdvertisingMenuItem.ADD_ITEMS.ordinal()] = 7;
        } catch (NoSuchFieldError e8) {
        }
        $SwitchMap$ru$zentevia$presentation$fragment$advertising$list$view$AdvertisingMenuItem = iArr;
    }
}
