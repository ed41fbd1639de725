/*
 * Static mappers that turn auth and account-restore response entities into domain result types.
 * Each resolves the entity's code to an error or variant enum and picks a result subclass from it.
 * Field-error codes collect per-field messages into an insertion-ordered map, and message-style
 * codes carry the payload message with null replaced by an empty string. toAuthorizationResult
 * falls through to Success for any code it does not match, while both restore mappers throw
 * IllegalStateException for variants they do not handle.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import ru.zentevia.data.auth.model.RestoreAccountApiVariant;
import ru.zentevia.domain.entity.authorization.AuthMethodError;
import ru.zentevia.domain.entity.authorization.AuthorizationDataEntity;
import ru.zentevia.domain.entity.authorization.AuthorizationField;
import ru.zentevia.domain.entity.authorization.AuthorizationResult;
import ru.zentevia.domain.entity.authorization.PayloadEntity;
import ru.zentevia.domain.entity.authorization.RestoreAccountDataEntity;
import ru.zentevia.domain.entity.authorization.RestoreAccountPayloadEntity;
import ru.zentevia.domain.entity.authorization.RestoreAccountVariantData;
import ru.zentevia.domain.entity.authorization.RestoreField;
import ru.zentevia.domain.entity.authorization.SetNewPasswordResult;

public abstract class AuthResultMapper {

    /**
     * Codes are checked in order: field errors, generic error, blocked authorization, blocked OTP.
     * A null code is looked up as an empty string, and a lookup that returns null or any other
     * value yields Success built from the payload's user id, account type and master type.
     */
    public static final AuthorizationResult toAuthorizationResult(AuthorizationDataEntity entity) {

        // The payload is dereferenced here without a null check, so the entity must carry one.
        PayloadEntity payload = entity.getPayload();
        String msg = payload.getMessage();
        AuthMethodError error =
                AuthMethodError.getById(entity.getCode() != null ? entity.getCode() : "");

        if (error != null && error == AuthMethodError.ERROR_FIELDS) {
            // LinkedHashMap keeps PASSWORD before CODE, and a field with a null message is left
            // out, so a payload with neither message gives an empty map.
            Map<AuthorizationField, String> errorMap = new LinkedHashMap<>();
            if (payload.getPassword() != null) {
                errorMap.put(AuthorizationField.PASSWORD, payload.getPassword());
            }
            if (payload.getOneTimePassword() != null) {
                errorMap.put(AuthorizationField.CODE, payload.getOneTimePassword());
            }
            return new AuthorizationResult.ErrorFieldsException(errorMap);
        }

        if (error != null && error == AuthMethodError.ERROR) {
            return new AuthorizationResult.AuthorizationException(msg != null ? msg : "");
        }

        if (error != null && error == AuthMethodError.AUTHORIZATION_BLOCKED) {
            return new AuthorizationResult.AuthorizationBlockedException(msg != null ? msg : "");
        }

        if (error != null && error == AuthMethodError.OTP_BLOCKED) {
            return new AuthorizationResult.OtpBlockedException(msg != null ? msg : "");
        }

        return new AuthorizationResult.Success(
                payload.getUserId(),
                payload.getAccountType(),
                payload.getMasterType()
        );
    }

    /**
     * Unlike the authorization mapper, this one allows a null payload: every branch checks it
     * before reading, and message fields fall back to an empty string.
     */
    public static final RestoreAccountVariantData toRestoreAccountVariant(
            RestoreAccountDataEntity entity) {

        RestoreAccountPayloadEntity payload = entity.getData();
        // The code is passed without an empty-string fallback, and switching on a null enum value
        // throws NullPointerException.
        RestoreAccountApiVariant type =
                RestoreAccountApiVariant.Companion.getByString(entity.getCode());

        switch (type) {
            case ERROR_FIELDS: {
                // LOGIN is inserted before CODE; for example, a payload with only a code message
                // gives a one-entry map holding CODE.
                Map<RestoreField, String> errorMap = new LinkedHashMap<>();
                if (payload != null && payload.getLogin() != null) {
                    errorMap.put(RestoreField.LOGIN, payload.getLogin());
                }
                if (payload != null && payload.getCode() != null) {
                    errorMap.put(RestoreField.CODE, payload.getCode());
                }
                return new RestoreAccountVariantData.ErrorFieldsException(errorMap);
            }
            case PHONE_OTP_REQUIRED: {
                String msg = payload != null && payload.getMessage() != null ? payload.getMessage() : "";
                // Cooldown stays boxed, so a missing payload or an absent cooldown reaches
                // PhoneOtpRequired as null.
                Long cooldown = payload != null ? payload.getCooldownUnixTime() : null;
                return new RestoreAccountVariantData.PhoneOtpRequired(msg, cooldown);
            }
            case EMAIL_OTP_REQUIRED: {
                String msg = payload != null && payload.getMessage() != null ? payload.getMessage() : "";
                Long cooldown = payload != null ? payload.getCooldownUnixTime() : null;
                return new RestoreAccountVariantData.EmailOtpRequired(msg, cooldown);
            }
            case SENT_EMAIL_LETTER: {
                String msg = payload != null && payload.getMessage() != null ? payload.getMessage() : "";
                return new RestoreAccountVariantData.SentEmailLetter(msg);
            }
            case OTP_BLOCKED: {
                String msg = payload != null && payload.getMessage() != null ? payload.getMessage() : "";
                return new RestoreAccountVariantData.OtpBlockedException(msg);
            }
            case ERROR: {
                String msg = payload != null && payload.getMessage() != null ? payload.getMessage() : "";
                return new RestoreAccountVariantData.UnexpectedException(msg);
            }
            // Covers variants such as SUCCESS that have no restore result.
            default: {
                throw new IllegalStateException("Unsupported type");
            }
        }
    }

    /**
     * Accepts only SUCCESS, ERROR_FIELDS and ERROR; any other variant throws
     * IllegalStateException. Field errors here record only the PASSWORD message, and a null
     * payload gives an empty map.
     */
    public static final SetNewPasswordResult toSetNewPasswordResult(
            RestoreAccountDataEntity entity) {

        RestoreAccountPayloadEntity payload = entity.getData();
        RestoreAccountApiVariant type =
                RestoreAccountApiVariant.Companion.getByString(entity.getCode());

        switch (type) {
            case SUCCESS:
                // Success is a shared singleton, so no payload data is read on this path.
                return SetNewPasswordResult.Success.INSTANCE;
            case ERROR_FIELDS: {
                Map<RestoreField, String> errorMap = new LinkedHashMap<>();
                if (payload != null && payload.getPassword() != null) {
                    errorMap.put(RestoreField.PASSWORD, payload.getPassword());
                }
                return new SetNewPasswordResult.ErrorFieldException(errorMap);
            }
            case ERROR: {
                String msg = payload != null && payload.getMessage() != null ? payload.getMessage() : "";
                return new SetNewPasswordResult.UnexpectedException(msg);
            }
            default: {
                throw new IllegalStateException("Unsupported type");
            }
        }
    }

}
