/*
 * Error kinds of an authorization method, looked up by their string ids.
 */
package ru.zentevia.domain.entity.authorization

enum class AuthMethodError(private val methodId: String) {
    ERROR("error"),
    ERROR_FIELDS("error_fields"),
    AUTHORIZATION_BLOCKED("authorization_blocked"),
    OTP_BLOCKED("otp_blocked");

    companion object {
        /**
         * Returns null when no entry's id matches exactly.
         */
        @JvmStatic
        fun getById(id: String) = AuthMethodError.entries.find { method ->
            method.methodId == id
        }
    }
}
