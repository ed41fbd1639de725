/*
 * Maps the two WedgeAffinity constants to case numbers, Start to 1 and End to 2, for switch
 * statements. If either constant is missing at runtime, NoSuchFieldError is caught and that slot
 * stays 0, so the class still loads.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.WedgeAffinity;

public abstract class WedgeAffinitySwitchMap {
    public static final int[] $SwitchMap$androidx$compose$foundation$text$input$internal$WedgeAffinity;

    static {
        int[] iArr = new int[WedgeAffinity.values().length];
        try {
            iArr[WedgeAffinity.Start.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[WedgeAffinity.End.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$androidx$compose$foundation$text$input$internal$WedgeAffinity = iArr;
    }
}
