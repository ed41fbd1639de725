/*
 * Maps a registration request's status strings to enum constants by statusId.
 */
package ru.zentevia.data.auth.contracts

enum class RegisterRequestStatus(val statusId: String) {
    PHONE_OTP_REQUIRED("phone_otp_required"),
    EMAIL_OTP_REQUIRED("email_otp_required"),
    SUCCESS("success");

    companion object {
        /**
         * The match is exact and case-sensitive, so "SUCCESS" or "" returns null.
         */
        fun getById(id: String): RegisterRequestStatus? =
            RegisterRequestStatus.values().firstOrNull { it.statusId == id }
    }
}
