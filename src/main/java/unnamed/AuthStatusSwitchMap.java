/*
 * Holds two lookup tables, built once when the class is initialized, that turn an enum constant's
 * ordinal into a small case number for switches over RegisterRequestStatus and
 * RestoreAccountApiVariant.
 */
package unnamed;

import ru.zentevia.presentation.fragment.account.models.auth.RegisterRequestStatus;
import ru.zentevia.presentation.fragment.account.models.auth.RestoreAccountApiVariant;

public abstract class AuthStatusSwitchMap {
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$account$models$auth$RegisterRequestStatus;
    public static final int[] $SwitchMap$ru$zentevia$presentation$fragment$account$models$auth$RestoreAccountApiVariant;

    static {
        // Sized by the enum's constant count so every ordinal is a valid index; constants not
        // listed here keep the default 0, which matches no numbered case.
        int[] registerOrdinals = new int[RegisterRequestStatus.values().length];
        try {
            // Each assignment is guarded: a constant absent from the enum at run time raises
            // NoSuchFieldError, which is swallowed, so its slot stays 0 and class initialization
            // still succeeds.
            registerOrdinals[RegisterRequestStatus.PHONE_OTP_REQUIRED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            registerOrdinals[RegisterRequestStatus.EMAIL_OTP_REQUIRED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$ru$zentevia$presentation$fragment$account$models$auth$RegisterRequestStatus = registerOrdinals;
        // Same scheme for the restore-account variants, numbered in listed order from ERROR_FIELDS
        // as 1 to CREATE_PASSWORD as 8, whatever the constants' declaration order.
        int[] restoreOrdinals = new int[RestoreAccountApiVariant.values().length];
        try {
            restoreOrdinals[RestoreAccountApiVariant.ERROR_FIELDS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            restoreOrdinals[RestoreAccountApiVariant.PHONE_OTP_REQUIRED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            restoreOrdinals[RestoreAccountApiVariant.EMAIL_OTP_REQUIRED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            restoreOrdinals[RestoreAccountApiVariant.SENT_EMAIL_LETTER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            restoreOrdinals[RestoreAccountApiVariant.OTP_BLOCKED.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            restoreOrdinals[RestoreAccountApiVariant.ERROR.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            restoreOrdinals[RestoreAccountApiVariant.SUCCESS.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            restoreOrdinals[RestoreAccountApiVariant.CREATE_PASSWORD.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$ru$zentevia$presentation$fragment$account$models$auth$RestoreAccountApiVariant = restoreOrdinals;
    }
}
