/*
 * Maps a registration request's error status strings to enum constants by statusId.
 */
package ru.zentevia.data.auth.contracts

enum class RegisterRequestError(val statusId: String) {
    ERROR_FIELDS("error_fields"),
    OTP_BLOCKED("otp_blocked"),
    GENERAL("error");

    companion object {
        /**
         * Returns null for an unknown id, such as "otp".
         */
        fun getById(id: String): RegisterRequestError? =
            RegisterRequestError.values().firstOrNull { it.statusId == id }
    }
}
