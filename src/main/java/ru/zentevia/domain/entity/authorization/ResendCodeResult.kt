package ru.zentevia.domain.entity.authorization

/**
 * Outcome of asking for the login code again. Its compiled form also stands as the
 * ResendCodeResult$*.java files in presentation/fragment/account/models/auth.
 */
sealed interface ResendCodeResult {
    class Success(val timeToResend: Long) : ResendCodeResult
    class AuthorizationBlockedException(val message: String) : ResendCodeResult
    class AuthorizationException(val message: String) : ResendCodeResult
    class OtpBlockedException(val message: String) : ResendCodeResult
}
