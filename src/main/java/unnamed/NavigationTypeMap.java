/*
 * Builds, once at class load, an int table indexed by NavigationType ordinal that gives five types
 * the case numbers 1 to 5; any other type keeps 0.
 */
package unnamed;

import ru.zentevia.core.utils.NavigationType;

// Switch table mapping NavigationType ordinals to case indices
public abstract class NavigationTypeMap {
    public static final int[] $SwitchMap$ru$zentevia$core$utils$NavigationType;

    static {
        int[] ordinals = new int[NavigationType.values().length];
        // A NoSuchFieldError, raised if the enum lacks this constant at run time, is caught so the
        // remaining entries are still filled.
        try {
            ordinals[NavigationType.POP_TO_TARGET_FRAGMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NavigationType.OPEN_FRAGMENT_FORCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NavigationType.POP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NavigationType.REPLACE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NavigationType.POP_REPEAT_FRAGMENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zentevia$core$utils$NavigationType = ordinals;
    }
}
