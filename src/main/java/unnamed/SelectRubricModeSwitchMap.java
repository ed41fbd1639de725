/*
 * Maps each SelectRubricMode ordinal to a switch label, CATALOG to 1 and SALE to 2, leaving every
 * other constant at 0; the table is filled once, at class initialisation.
 */
package unnamed;

import ru.zentevia.presentation.fragment.filters.utlis.SelectRubricMode;

public abstract class SelectRubricModeSwitchMap {
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$filters$utlis$SelectRubricMode;

    static {
        int[] ordinals = new int[SelectRubricMode.values().length];
        // If the constant is absent from the enum at runtime, the NoSuchFieldError is caught and
        // that slot stays 0.
        try {
            ordinals[SelectRubricMode.CATALOG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[SelectRubricMode.SALE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ru$zentevia$presentation$fragment$filters$utlis$SelectRubricMode = ordinals;
    }
}
