/*
 * Builds a table from ScrollErrorState ordinals to case numbers: DELIVERY_BLOCK 1, RECIPIENT_BLOCK
 * 2, COMMENT 3, NONE 4.
 */
package unnamed;

import ru.zentevia.features.basket.logic.secondStep.models.ScrollErrorState;

public abstract class ScrollErrorStateSwitchMap {
    public static final int[] $SwitchMap$ru$zentevia$features$basket$logic$secondStep$models$ScrollErrorState;

    static {
        // One slot per constant; a NoSuchFieldError for any name is swallowed and leaves that slot
        // 0, matching no case.
        int[] values = new int[ScrollErrorState.values().length];
        try {
            values[ScrollErrorState.DELIVERY_BLOCK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[ScrollErrorState.RECIPIENT_BLOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[ScrollErrorState.COMMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            values[ScrollErrorState.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zentevia$features$basket$logic$secondStep$models$ScrollErrorState = values;
    }
}
