/*
 * Authorization methods, each tied to the string id used to look it up.
 */
package ru.zentevia.domain.entity.authorization

enum class AuthMethod(private val methodId: String) {

    SUCCESS("success"),
    EMAIL_OTP_REQUIRED("email_otp_required"),
    PHONE_OTP_REQUIRED("phone_otp_required"),
    PASSWORD_REQUIRED("password_required");

    companion object {

        /**
         * Exact-match lookup over all entries; an unknown id gives null, not an exception.
         */
        @JvmStatic
        fun getById(id: String) = AuthMethod.entries.find { method ->
            method.methodId == id
        }
    }
}
