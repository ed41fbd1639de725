/*
 * Maps Alignment ordinals to case numbers: RIGHT to 1 and LEFT to 2, while every other constant
 * keeps 0.
 */
package unnamed;

import ru.zentevia.presentation.view.flowLayoutManager.Alignment;

public abstract class FlowAlignmentSwitchMap {
    public static final int[] $SwitchMap$ru$zentevia$presentation$view$flowLayoutManager$Alignment = new int[Alignment.values().length];

    static {
        // A constant missing at run time throws NoSuchFieldError, which is ignored so its slot
        // simply stays 0.
        try {
            $SwitchMap$ru$zentevia$presentation$view$flowLayoutManager$Alignment[Alignment.RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$zentevia$presentation$view$flowLayoutManager$Alignment[Alignment.LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
