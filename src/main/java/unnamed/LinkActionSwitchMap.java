/*
 * Translates LinkItemActions ordinals into switch case numbers: COPY maps to 1, OPEN_TO_BROWSER to
 * 2, and any other constant to 0. Each write sits in its own try, so a missing constant leaves its
 * slot at 0.
 */
package unnamed;

import ru.zentevia.presentation.fragment.profile.LinkItemActions;

public abstract class LinkActionSwitchMap {
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$profile$LinkItemActions;

    static {
        int[] iArr = new int[LinkItemActions.values().length];
        try {
            iArr[LinkItemActions.COPY.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[LinkItemActions.OPEN_TO_BROWSER.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$ru$zentevia$presentation$fragment$profile$LinkItemActions = iArr;
    }
}
