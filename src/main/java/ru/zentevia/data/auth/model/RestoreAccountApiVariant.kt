/*
 * Lists the restore-account outcomes the API reports, each paired with the string it sends.
 */
package ru.zentevia.data.auth.model

enum class RestoreAccountApiVariant(
    val variantId: String
) {
    SUCCESS("success"),
    ERROR("error"),
    ERROR_FIELDS("error_fields"),
    PHONE_OTP_REQUIRED("phone_otp_required"),
    EMAIL_OTP_REQUIRED("email_otp_required"),
    CREATE_PASSWORD("create_password"),
    SENT_EMAIL_LETTER("sent_email_letter"),
    OTP_BLOCKED("otp_blocked");

    companion object {
        /**
         * Requires an exact, case-sensitive string match, and an unknown string returns null.
         */
        fun getByString(id: String): RestoreAccountApiVariant? {
            return entries.find { it.variantId == id }
        }
    }
}
