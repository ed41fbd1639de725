/*
 * Maps each OtpSource ordinal to a switch case number: PHONE to 1, EMAIL to 2, and any other
 * constant to 0. Each assignment is wrapped so that a missing enum constant leaves its slot at 0
 * instead of failing class initialization.
 */
package unnamed;

import ru.zentevia.presentation.fragment.account.restore.getvariant.ScreenNavigator;

public abstract class OtpSourceSwitchMap {
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$account$restore$getvariant$ScreenNavigator$OtpSource;

    static {
        int[] switchMap = new int[ScreenNavigator.OtpSource.values().length];
        try {
            switchMap[ScreenNavigator.OtpSource.PHONE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            switchMap[ScreenNavigator.OtpSource.EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$ru$zentevia$presentation$fragment$account$restore$getvariant$ScreenNavigator$OtpSource = switchMap;
    }
}
