/*
 * Builds two lookup tables that turn a ButtonSize or IconPosition constant into a small case
 * number by indexing with the constant's ordinal(). The listed constants get 1, 2 and 3 in the
 * order written. Any constant not listed keeps the array default of 0. Each assignment sits in its
 * own try, so a constant missing at run time raises NoSuchFieldError for that entry only and the
 * remaining entries are still filled.
 */
package unnamed;

import ru.zentevia.core.compose_design_system.components.button.model.ButtonSize;
import ru.zentevia.core.compose_design_system.components.button.model.IconPosition;

public abstract class ButtonSwitchMaps {
    public static final int[] $SwitchMap$ru$zentevia$core$compose_design_system$components$button$model$ButtonSize;
    public static final int[] $SwitchMap$ru$zentevia$core$compose_design_system$components$button$model$IconPosition;

    static {
        int[] sizes = new int[ButtonSize.values().length];
        try {
            sizes[ButtonSize.S.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sizes[ButtonSize.M.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sizes[ButtonSize.L.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zentevia$core$compose_design_system$components$button$model$ButtonSize = sizes;
        int[] positions = new int[IconPosition.values().length];
        try {
            positions[IconPosition.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positions[IconPosition.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            positions[IconPosition.NO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zentevia$core$compose_design_system$components$button$model$IconPosition = positions;
    }
}
