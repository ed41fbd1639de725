/*
 * Filled once when the class loads and only read afterwards, so a switch on a focus state can
 * index it by ordinal.
 */
package unnamed;

import androidx.compose.ui.focus.FocusStateImpl;

// Maps FocusStateImpl ordinals to switch case indices.
public abstract class FocusStateSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$ui$focus$FocusStateImpl;

    static {
        // Sized by the enum's runtime constant count; an ordinal not set below keeps 0, which
        // matches none of cases 1 to 4.
        int[] switchMap = new int[FocusStateImpl.values().length];
        try {
            switchMap[FocusStateImpl.ActiveParent.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FocusStateImpl.Active.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FocusStateImpl.Captured.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[FocusStateImpl.Inactive.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$focus$FocusStateImpl = switchMap;
    }
}
