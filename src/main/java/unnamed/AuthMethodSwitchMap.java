/*
 * Maps AuthMethod ordinals to the case numbers used by a switch. EMAIL_OTP_REQUIRED maps to 1,
 * PHONE_OTP_REQUIRED to 2, and every other constant stays 0.
 */
package unnamed;

import ru.zentevia.presentation.fragment.account.models.auth.AuthMethod;

public abstract class AuthMethodSwitchMap {
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$account$models$auth$AuthMethod;

    static {
        int[] map = new int[AuthMethod.values().length];
        // Each entry catches NoSuchFieldError, so a constant that is missing at run time leaves
        // its slot 0 instead of failing class initialization.
        try {
            map[AuthMethod.EMAIL_OTP_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AuthMethod.PHONE_OTP_REQUIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zentevia$presentation$fragment$account$models$auth$AuthMethod = map;
    }
}
