/*
 * Builds a lookup from FilterType ordinals to switch case numbers: RADIO_BUTTON is 1, RIGHT_ARROW
 * is 2 and EXPAND_ARROW is 3. Every other constant keeps 0. Each assignment sits in its own
 * NoSuchFieldError guard, so a missing constant leaves only its own slot at 0.
 */
package ru.zentevia.presentation.fragment.filters.utlis;

import ru.zentevia.common.model.itemEntity.FilterType;

public abstract class FilterTypeMap {
    public static final int[] $SwitchMap$ru$zentevia$common$model$itemEntity$FilterType;

    static {
        int[] mapping = new int[FilterType.values().length];
        try {
            mapping[FilterType.RADIO_BUTTON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FilterType.RIGHT_ARROW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FilterType.EXPAND_ARROW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zentevia$common$model$itemEntity$FilterType = mapping;
    }
}
