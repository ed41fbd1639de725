/*
 * Lookup table for the Compose text Handle enum: SelectionStart maps to 1, SelectionEnd to 2,
 * Cursor to 3, and any other ordinal to 0. Each slot is guarded against a missing constant.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;

public abstract class HandleSwitchMaps {
    public static final int[] $SwitchMap$androidx$compose$foundation$text$Handle;

    static {
        int[] switchMap = new int[Handle.values().length];
        try {
            switchMap[Handle.SelectionStart.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Handle.SelectionEnd.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[Handle.Cursor.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$foundation$text$Handle = switchMap;
    }
}
