/*
 * OTP delivery methods, each tied to a string id.
 */
package ru.zentevia.domain.entity.registration

enum class OtpCodeVariant(val methodId: String) {
    EMAIL("email"),
    PHONE("phone");

    companion object {
        /**
         * Returns null when no entry's methodId equals the id.
         */
        fun getById(id: String): OtpCodeVariant? =
            OtpCodeVariant.entries.find {
                it.methodId == id
            }
    }
}
