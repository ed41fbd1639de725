/*
 * Maps TagMode ordinals to case numbers, TAG to 1 and TAB to 2, others 0.
 */
package unnamed;

import ru.zentevia.presentation.fragment.filters.TagMode;

public abstract class TagModeSwitchMap {
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$filters$TagMode;

    static {
        // Each assignment catches NoSuchFieldError separately, so a missing constant only leaves
        // its own slot at 0.
        int[] iArr = new int[TagMode.values().length];
        try {
            iArr[TagMode.TAG.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TagMode.TAB.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$ru$zentevia$presentation$fragment$filters$TagMode = iArr;
    }
}
