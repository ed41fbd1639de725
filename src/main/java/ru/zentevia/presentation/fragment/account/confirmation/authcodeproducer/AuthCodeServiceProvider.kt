package ru.zentevia.presentation.fragment.account.confirmation.authcodeproducer

interface AuthCodeServiceProvider {
    suspend fun applyCode(code: String): Result

    suspend fun resendCode(): Result

    /**
     * blockResendCodeCooldown and errorMessage are optional and default to null.
     */
    data class Result(
        val code: ResultCode,
        val blockResendCodeCooldown: Long? = null,
        val errorMessage: String? = null,
    )

    enum class ResultCode {
        SUCCESS,
        ERROR,
        ERROR_FIELD,
        ACTION_BLOCKED,
        OTP_BLOCKED,
    }
}
