/*
 * Maps each AuthMethod constant's ordinal to a fixed case number, for switches over AuthMethod:
 * EMAIL_OTP_REQUIRED is 1, PHONE_OTP_REQUIRED is 2 and PASSWORD_REQUIRED is 3.
 */
package unnamed;

import ru.zentevia.presentation.fragment.account.models.auth.AuthMethod;

public abstract class AuthMethodOrdinalMap
{
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$account$models$auth$AuthMethod;
    static {
        // Any other constant keeps 0. Each NoSuchFieldError catch lets the table still load if one
        // of these constants is missing from AuthMethod.
        int[] is = new int[AuthMethod.values().length];
        try {
            is[AuthMethod.EMAIL_OTP_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[AuthMethod.PHONE_OTP_REQUIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[AuthMethod.PASSWORD_REQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zentevia$presentation$fragment$account$models$auth$AuthMethod = is;
    }
}
