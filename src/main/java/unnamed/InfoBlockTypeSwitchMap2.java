/*
 * Maps each InfoBlockType ordinal to a fixed case number from 1 to 4, so a switch over these
 * numbers does not depend on the enum's declaration order.
 */
package unnamed;

import ru.zentevia.core.design_system.info.InfoBlockType;

public abstract class InfoBlockTypeSwitchMap2 {
    public static final int[] $SwitchMap$ru$zentevia$core$design_system$info$InfoBlockType;

    static {
        // Ordinals that are not listed stay 0 and fall to a switch's default case. Each
        // NoSuchFieldError catch lets a missing constant be skipped instead of failing class
        // initialization.
        int[] iArr = new int[InfoBlockType.values().length];
        try {
            iArr[InfoBlockType.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[InfoBlockType.CLOSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[InfoBlockType.DOTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[InfoBlockType.BUTTON.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ru$zentevia$core$design_system$info$InfoBlockType = iArr;
    }
}
