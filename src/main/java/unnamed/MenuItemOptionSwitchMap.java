/*
 * Switch table mapping each MenuItemOption ordinal to a case number: Copy 1, Paste 2, Cut 3,
 * SelectAll 4, Autofill 5, and 0 for any other option. The array is sized by values().length and
 * each store has its own try. A constant missing at runtime therefore leaves only its own slot at
 * 0 rather than failing class initialization.
 */
package unnamed;

import androidx.compose.ui.platform.actionmodecallback.MenuItemOption;

public abstract class MenuItemOptionSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$platform$actionmodecallback$MenuItemOption;

    static {
        int[] iArr = new int[MenuItemOption.values().length];
        try {
            iArr[MenuItemOption.Copy.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MenuItemOption.Paste.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MenuItemOption.Cut.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MenuItemOption.SelectAll.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MenuItemOption.Autofill.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$androidx$compose$ui$platform$actionmodecallback$MenuItemOption = iArr;
    }
}
