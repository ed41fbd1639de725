/*
 * Lookup table indexed by Alignment ordinal that gives RIGHT the case number 1 and LEFT the number
 * 2, while any other constant keeps 0. Each store is guarded, so a constant absent at run time
 * leaves its slot at 0.
 */
package unnamed;

import ru.zentevia.presentation.view.flowLayoutManager.Alignment;

public abstract class FlowAlignmentMapping {
    public static final int[] $SwitchMap$ru$zentevia$presentation$view$flowLayoutManager$Alignment = new int[Alignment.values().length];

    static {
        try {
            $SwitchMap$ru$zentevia$presentation$view$flowLayoutManager$Alignment[Alignment.RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$ru$zentevia$presentation$view$flowLayoutManager$Alignment[Alignment.LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
