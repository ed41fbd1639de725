/*
 * Maps each HintState ordinal to a fixed case number so switch code can index this table: DEFAULT
 * 1, ERROR 2, SUCCESS 3, WARNING 4. Each entry is filled in its own try block, so a constant
 * missing at runtime is skipped and its slot stays 0.
 */
package unnamed;

import ru.zentevia.core.compose_design_system.components.input.model.HintState;

public abstract class HintStateMapping {
    public static final int[] $SwitchMap$ru$zentevia$core$compose_design_system$components$input$model$HintState;

    static {
        int[] iArr = new int[HintState.values().length];
        try {
            iArr[HintState.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[HintState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[HintState.SUCCESS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[HintState.WARNING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zentevia$core$compose_design_system$components$input$model$HintState = iArr;
    }
}
