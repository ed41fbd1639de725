/*
 * Builds a lookup table once, in the static initializer, that maps each LmTooltip.Gravity ordinal
 * to a case number (BOTTOM 1, TOP 2, RIGHT 3, LEFT 4, CENTER 5) so that switches over Gravity can
 * branch on fixed integers.
 */
package ru.zentevia.core.design_system.tooltip;

public abstract class GravitySwitchMap {
    public static final int[] $SwitchMap$ru$zentevia$core$design_system$tooltip$LmTooltip$Gravity;

    static {
        // Each entry is set in its own try block, so a constant missing at run time leaves its
        // slot at 0 without stopping the class from loading.
        int[] gravityMap = new int[LmTooltip.Gravity.values().length];
        try {
            gravityMap[LmTooltip.Gravity.BOTTOM.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            gravityMap[LmTooltip.Gravity.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            gravityMap[LmTooltip.Gravity.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            gravityMap[LmTooltip.Gravity.LEFT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            gravityMap[LmTooltip.Gravity.CENTER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$ru$zentevia$core$design_system$tooltip$LmTooltip$Gravity = gravityMap;
    }
}
