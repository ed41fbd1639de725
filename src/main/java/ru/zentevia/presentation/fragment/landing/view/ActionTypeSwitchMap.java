/*
 * Maps each ItemsAdapter.ActionType ordinal to a fixed case number from 1 to 6, and fills the
 * table once when the class is initialized; slots for constants that are not listed stay 0.
 */
package ru.zentevia.presentation.fragment.landing.view;

public abstract class ActionTypeSwitchMap {
    /**
     * Indexed by ordinal, so BANNER_BUTTON_CLICK's slot holds 2 whatever ordinal the enum gives
     * that constant.
     */
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$landing$view$ItemsAdapter$ActionType;

    static {
        int[] iArr = new int[ItemsAdapter.ActionType.values().length];
        // Each entry has its own try, so a constant missing from the enum at run time leaves only
        // its own slot at 0 and the other entries are still filled.
        try {
            iArr[ItemsAdapter.ActionType.BANNER_CONTAINER_CLICK.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ItemsAdapter.ActionType.BANNER_BUTTON_CLICK.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ItemsAdapter.ActionType.WORK_COLLAGE_FAVORITE_CLICK.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ItemsAdapter.ActionType.WORK_COLLAGE_ITEM_CLICK.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[ItemsAdapter.ActionType.BANNER_COMPILATION_ITEM_CLICK.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[ItemsAdapter.ActionType.WORK_BUY_BUTTON_CLICK.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        $SwitchMap$ru$zentevia$presentation$fragment$landing$view$ItemsAdapter$ActionType = iArr;
    }
}
