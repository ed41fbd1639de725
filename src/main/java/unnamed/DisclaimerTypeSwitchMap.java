/*
 * Maps the six DisclaimerType constants to case numbers 1 to 6, from RIGHTS as 1 to PERSONAL_RULES
 * as 6, for switches over that enum.
 */
package unnamed;

import ru.zentevia.presentation.fragment.disclaimers.DisclaimerType;

// Switch table for DisclaimerType constants.
public abstract class DisclaimerTypeSwitchMap {
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$disclaimers$DisclaimerType;

    static {
        // A constant absent at run time is skipped by its catch block and keeps 0; the array is
        // assigned to the field only after all six attempts.
        int[] mapping = new int[DisclaimerType.values().length];
        try {
            mapping[DisclaimerType.RIGHTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DisclaimerType.RULES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DisclaimerType.TERMS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DisclaimerType.LOYALTY_LICENSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DisclaimerType.PUBLISH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[DisclaimerType.PERSONAL_RULES.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$ru$zentevia$presentation$fragment$disclaimers$DisclaimerType = mapping;
    }
}
