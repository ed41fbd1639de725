/*
 * Translates each ActionType constant into a fixed case number from 1 to 6, for switch statements
 * that branch on action type. The table is built once, when the class initializes.
 */
package unnamed;

import ru.zentevia.common.sdUI.uiMoodel.ActionType;

public abstract class ActionTypeMappings {
    public static final int[] $SwitchMap$ru$zentevia$common$sdUI$uiMoodel$ActionType;

    static {
        // The array is sized to the enum's runtime constant count, so any constant not assigned
        // below keeps 0.
        int[] mapping = new int[ActionType.values().length];
        // Each assignment is guarded, so a constant absent from the enum at runtime leaves its
        // slot at 0 instead of failing class initialization.
        try {
            mapping[ActionType.UPDATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ActionType.ADD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ActionType.REFRESH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ActionType.DELETE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ActionType.SHOW.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ActionType.NAVIGATE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zentevia$common$sdUI$uiMoodel$ActionType = mapping;
    }
}
