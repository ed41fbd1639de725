package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import ru.zentevia.domain.entity.authorization.AuthorizationDataEntity;
import ru.zentevia.domain.entity.authorization.PayloadEntity;
import ru.zentevia.domain.entity.authorization.RestoreAccountDataEntity;
import ru.zentevia.domain.entity.authorization.RestoreAccountPayloadEntity;
import ru.zentevia.presentation.fragment.account.models.auth.AuthMethodError;
import ru.zentevia.presentation.fragment.account.models.auth.AuthorizationField;
import ru.zentevia.presentation.fragment.account.models.auth.AuthorizationResult$AuthorizationBlockedException;
import ru.zentevia.presentation.fragment.account.models.auth.AuthorizationResult$AuthorizationException;
import ru.zentevia.presentation.fragment.account.models.auth.AuthorizationResult$ErrorFieldsException;
import ru.zentevia.presentation.fragment.account.models.auth.AuthorizationResult$OtpBlockedException;
import ru.zentevia.presentation.fragment.account.models.auth.AuthorizationResult$Success;
import ru.zentevia.presentation.fragment.account.models.auth.RestoreAccountApiVariant;
import ru.zentevia.presentation.fragment.account.models.auth.RestoreAccountVariantData$EmailOtpRequired;
import ru.zentevia.presentation.fragment.account.models.auth.RestoreAccountVariantData$ErrorFieldsException;
import ru.zentevia.presentation.fragment.account.models.auth.RestoreAccountVariantData$OtpBlockedException;
import ru.zentevia.presentation.fragment.account.models.auth.RestoreAccountVariantData$PhoneOtpRequired;
import ru.zentevia.presentation.fragment.account.models.auth.RestoreAccountVariantData$SentEmailLetter;
import ru.zentevia.presentation.fragment.account.models.auth.RestoreAccountVariantData$UnexpectedException;
import ru.zentevia.presentation.fragment.account.models.auth.RestoreField;
import ru.zentevia.presentation.fragment.account.models.auth.SetNewPasswordResult$ErrorFieldException;
import ru.zentevia.presentation.fragment.account.models.auth.SetNewPasswordResult$Success;
import ru.zentevia.presentation.fragment.account.models.auth.SetNewPasswordResult$UnexpectedException;

/**
 * Maps server authorization and restore-account responses to the result objects the account
 * screens consume.
 */
public abstract class AuthResultMapper {

    /**
     * Error codes are checked before success. A null code is looked up as "". Any code that maps
     * to none of the four handled errors yields Success.
     */
    public static final AuthResult toAuthorizationResult(AuthorizationDataEntity entity) {

        // Expects a non-null payload, because it is read before any branch, including the error
        // branches.
        PayloadEntity payload = entity.payload;
        String msg = payload.message;
        AuthMethodError error =
                AuthMethodError.Companion.getByServerCode(entity.code != null ? entity.code : "");

        // Only fields the server filled are added, so the map can be empty. LinkedHashMap keeps
        // PASSWORD ahead of CODE.
        if (error != null && error == AuthMethodError.ERROR_FIELDS) {
            Map<AuthorizationField, String> errorMap = new LinkedHashMap<>();
            if (payload.password != null) {
                errorMap.put(AuthorizationField.PASSWORD, payload.password);
            }
            if (payload.oneTimePassword != null) {
                errorMap.put(AuthorizationField.CODE, payload.oneTimePassword);
            }
            return new AuthorizationResult$ErrorFieldsException(errorMap);
        }

        if (error != null && error == AuthMethodError.ERROR) {
            // A null message becomes "", so every error result carries non-null text.
            return new AuthorizationResult$AuthorizationException(msg != null ? msg : "");
        }

        if (error != null && error == AuthMethodError.AUTHORIZATION_BLOCKED) {
            return new AuthorizationResult$AuthorizationBlockedException(msg != null ? msg : "");
        }

        if (error != null && error == AuthMethodError.OTP_BLOCKED) {
            return new AuthorizationResult$OtpBlockedException(msg != null ? msg : "");
        }

        // Reached when the lookup returns null or any AuthMethodError other than the four handled
        // above.
        return new AuthorizationResult$Success(
                payload.userId,
                payload.accountType,
                payload.masterType
        );
    }

    /**
     * Unlike the authorization mapper, this one allows a null payload: every branch guards it and
     * falls back to "" or null.
     */
    public static final RestoreAccountVariant toRestoreAccountVariant(
            RestoreAccountDataEntity entity) {

        RestoreAccountPayloadEntity payload = entity.data;
        RestoreAccountApiVariant type =
                RestoreAccountApiVariant.Companion.getByServerCode(entity.code);

        // Switching on an enum requires a non-null type, so the lookup must map every code it is
        // given.
        switch (type) {
            case ERROR_FIELDS: {
                Map<RestoreField, String> errorMap = new LinkedHashMap<>();
                if (payload != null && payload.login != null) {
                    errorMap.put(RestoreField.LOGIN, payload.login);
                }
                if (payload != null && payload.code != null) {
                    errorMap.put(RestoreField.CODE, payload.code);
                }
                return new RestoreAccountVariantData$ErrorFieldsException(errorMap);
            }
            case PHONE_OTP_REQUIRED: {
                String msg = payload != null && payload.message != null ? payload.message : "";
                // The cooldown stays null when the payload or its value is missing.
                Long cooldown = payload != null ? payload.cooldownUnixTime : null;
                return new RestoreAccountVariantData$PhoneOtpRequired(msg, cooldown);
            }
            case EMAIL_OTP_REQUIRED: {
                String msg = payload != null && payload.message != null ? payload.message : "";
                Long cooldown = payload != null ? payload.cooldownUnixTime : null;
                return new RestoreAccountVariantData$EmailOtpRequired(msg, cooldown);
            }
            case SENT_EMAIL_LETTER: {
                String msg = payload != null && payload.message != null ? payload.message : "";
                return new RestoreAccountVariantData$SentEmailLetter(msg);
            }
            case OTP_BLOCKED: {
                String msg = payload != null && payload.message != null ? payload.message : "";
                return new RestoreAccountVariantData$OtpBlockedException(msg);
            }
            case ERROR: {
                String msg = payload != null && payload.message != null ? payload.message : "";
                return new RestoreAccountVariantData$UnexpectedException(msg);
            }
            // Covers variants such as SUCCESS that have no restore result. The null return is
            // reached only if ErrorHelper.fail returns normally.
            default: {
                ErrorHelper.fail("Unsupported type");
                return null;
            }
        }
    }

    /**
     * Uses the same server codes as the restore mapper but accepts only SUCCESS, ERROR_FIELDS and
     * ERROR.
     */
    public static final SetNewPasswordResult toSetNewPasswordResult(
            RestoreAccountDataEntity entity) {

        RestoreAccountPayloadEntity payload = entity.data;
        RestoreAccountApiVariant type =
                RestoreAccountApiVariant.Companion.getByServerCode(entity.code);

        switch (type) {
            case SUCCESS:
                return SetNewPasswordResult$Success.INSTANCE;
            case ERROR_FIELDS: {
                Map<RestoreField, String> errorMap = new LinkedHashMap<>();
                // Only the PASSWORD field is mapped; other field errors in the payload are not
                // carried over.
                if (payload != null && payload.password != null) {
                    errorMap.put(RestoreField.PASSWORD, payload.password);
                }
                return new SetNewPasswordResult$ErrorFieldException(errorMap);
            }
            case ERROR: {
                String msg = payload != null && payload.message != null ? payload.message : "";
                return new SetNewPasswordResult$UnexpectedException(msg);
            }
            default: {
                ErrorHelper.fail("Unsupported type");
                return null;
            }
        }
    }

}
