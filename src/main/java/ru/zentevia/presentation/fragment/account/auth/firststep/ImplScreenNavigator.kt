/*
 * Converts an AuthMethod to the AuthVariant used by confirmation screens. Email OTP becomes EMAIL,
 * phone OTP becomes PHONE, and any other method throws RuntimeException.
 */
package ru.zentevia.presentation.fragment.account.auth.firststep

import ru.zentevia.domain.entity.authorization.AuthMethod
import ru.zentevia.presentation.fragment.account.confirmation.AuthVariant

private fun AuthMethod.toAuthType() = when (this) {
    AuthMethod.EMAIL_OTP_REQUIRED -> AuthVariant.EMAIL
    AuthMethod.PHONE_OTP_REQUIRED -> AuthVariant.PHONE
    else -> throw RuntimeException("unknown type")
}
