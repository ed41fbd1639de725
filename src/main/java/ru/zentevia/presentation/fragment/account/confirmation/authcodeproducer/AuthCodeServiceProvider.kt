/*
 * Suspending operations to apply or resend a code. Each reports through a callback with a Result
 * holding a ResultCode, an optional resend cooldown and an optional message.
 */
package ru.zentevia.presentation.fragment.account.confirmation.authcodeproducer

interface AuthCodeServiceProvider {
    suspend fun applyCode(code: String, onComplete: (Result) -> Unit)

    suspend fun resendCode(onComplete: (Result) -> Unit)

    /**
     * blockResendCodeCooldown and message are optional and default to null.
     */
    data class Result(
        val code: ResultCode,
        val blockResendCodeCooldown: Long? = null,
        val message: String? = null,
    )

    enum class ResultCode {
        SUCCESS,
        ERROR,
        ERROR_FIELD,
        ACTION_BLOCKED,
        OTP_BLOCKED,
    }
}
