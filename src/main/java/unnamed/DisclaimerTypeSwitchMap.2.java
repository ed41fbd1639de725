package unnamed;

import ru.zentevia.presentation.fragment.disclaimers.DisclaimerType;

public abstract class DisclaimerTypeSwitchMap {
    /**
     * Case number for each DisclaimerType ordinal, running from RIGHTS 1 to PERSONAL_RULES 5.
     * Unset ordinals stay 0.
     */
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$disclaimers$DisclaimerType;

    static {
        int[] is = new int[DisclaimerType.values().length];
        try {
            // A constant missing at run time is skipped and its slot stays 0.
            is[DisclaimerType.RIGHTS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DisclaimerType.RULES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DisclaimerType.TERMS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DisclaimerType.PUBLISH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[DisclaimerType.PERSONAL_RULES.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zentevia$presentation$fragment$disclaimers$DisclaimerType = is;
    }
}
