/*
 * Builds a lookup table from SelectRubricMode ordinals to case numbers 1 to 4, for switching on
 * the mode.
 */
package unnamed;

import ru.zentevia.presentation.fragment.filters.utlis.SelectRubricMode;

public abstract class SelectRubricModeMap {
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$filters$utlis$SelectRubricMode;

    static {
        // Filled locally and published only at the end, so the static field is set once to a fully
        // built table. A missing constant leaves its slot at 0.
        int[] ordinals = new int[SelectRubricMode.values().length];
        try {
            ordinals[SelectRubricMode.SEARCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SelectRubricMode.CATALOG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SelectRubricMode.SALE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SelectRubricMode.OTHER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zentevia$presentation$fragment$filters$utlis$SelectRubricMode = ordinals;
    }
}
