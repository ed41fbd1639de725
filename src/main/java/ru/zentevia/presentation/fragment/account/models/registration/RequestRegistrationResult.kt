/*
 * Groups the outcome types of a registration request. Success carries an optional OTP variant, a
 * session id and a resend delay. The other three classes are plain holders for per-field errors or
 * a message.
 */
package ru.zentevia.presentation.fragment.account.models.registration

import ru.zentevia.domain.entity.registration.OtpCodeVariant
import ru.zentevia.domain.entity.registration.RegistrationField

object RequestRegistrationResult {

    class Success(
        @JvmField val codeVariant: OtpCodeVariant?,
        @JvmField val sessionId: String?,
        @JvmField val resendDelay: Long? = null
    ) {
        /**
         * Computed once at construction from the immutable codeVariant.
         */
        @JvmField val hasCodeVariant = codeVariant != null
    }

    class ErrorFieldsException(
        val errorFields: Map<RegistrationField, String>
    )

    class OtpBlockedException(val message: String)

    class RegistrationException(val message: String)

}
