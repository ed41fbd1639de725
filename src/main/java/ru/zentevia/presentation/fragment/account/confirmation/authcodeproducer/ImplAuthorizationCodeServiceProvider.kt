/*
 * Asks the authorization use case to send or check a one-time code for the login held in
 * authorizationData, and reports the outcome through a callback rather than a return value.
 * resendCode turns the answer's code into a ResendCodeResult, and applyCode maps the answer with
 * toAuthorizationResult. Both then flatten that result into a Result with a ResultCode and an
 * optional message or resend time. A failed use-case call yields a bare ERROR, while unexpected
 * result types throw from error() before onComplete runs.
 */
package ru.zentevia.presentation.fragment.account.confirmation.authcodeproducer

import org.koin.java.KoinJavaComponent

import ru.zentevia.domain.usecase.authorization.AuthUseCase
import ru.zentevia.domain.entity.authorization.AuthMethodError
import ru.zentevia.domain.entity.authorization.AuthorizationField
import ru.zentevia.domain.entity.authorization.AuthorizationResult
import ru.zentevia.domain.entity.authorization.ResendCodeResult
import ru.zentevia.presentation.fragment.account.models.auth.UserAuthorizationData

import ru.zentevia.presentation.fragment.account.confirmation.authcodeproducer.AuthCodeServiceProvider.Result
import ru.zentevia.presentation.fragment.account.confirmation.authcodeproducer.AuthCodeServiceProvider.ResultCode

import unnamed.AuthResultMapper.toAuthorizationResult

class ImplAuthorizationCodeServiceProvider(
    private val authorizationData: UserAuthorizationData
) : AuthCodeServiceProvider {

    /**
     * Resolved lazily from Koin on first use, so Koin must be started before either method is
     * called.
     */
    private val authUseCase by KoinJavaComponent.inject<AuthUseCase>(AuthUseCase::class.java)

    /**
     * A failed use-case call reports ERROR with no message. Otherwise the answer's code
     * decides the outcome.
     */
    override suspend fun resendCode(onComplete: (Result) -> Unit) {
        // Called with the login alone, whereas applyCode also passes the code argument.
        authUseCase(login = authorizationData.login).apply {
            if (isSuccess) {
                getOrThrow().let {
                    val payload = it.payload
                    // Inside with(payload), code is read from the answer itself, while message and
                    // cooldownUnixTime come from its payload.
                    val resendCodeAnswer = with(payload) {
                        // An absent code is looked up as an empty string. Any value other
                        // than the three handled errors counts as success.
                        val method = AuthMethodError.getById(it.code.orEmpty())
                        when {
                            method == AuthMethodError.AUTHORIZATION_BLOCKED -> {
                                ResendCodeResult.AuthorizationBlockedException(message = message.orEmpty())
                            }
                            method == AuthMethodError.OTP_BLOCKED -> {
                                ResendCodeResult.OtpBlockedException(message = message.orEmpty())
                            }
                            method == AuthMethodError.ERROR -> {
                                ResendCodeResult.AuthorizationException(message = message.orEmpty())
                            }
                            else -> {
                                // A missing cooldown becomes 0; for example, a null
                                // cooldownUnixTime gives Success(timeToResend = 0).
                                ResendCodeResult.Success(timeToResend = (cooldownUnixTime ?: 0L))
                            }
                        }
                    }
                    // Only Success passes the resend time on, as the second Result argument and
                    // with no message.
                    if(resendCodeAnswer is ResendCodeResult.Success) {
                        onComplete(Result(ResultCode.SUCCESS, resendCodeAnswer.timeToResend))
                    } else {
                        // AuthorizationException, OtpBlockedException and AuthorizationBlockedException
                        // carry a message here. Any other type throws IllegalStateException from error().
                        val message = when(resendCodeAnswer) {
                            is ResendCodeResult.AuthorizationException -> resendCodeAnswer.message
                            is ResendCodeResult.AuthorizationBlockedException -> resendCodeAnswer.message
                            is ResendCodeResult.OtpBlockedException -> resendCodeAnswer.message
                            else -> error("Unsupported error type")
                        }
                        // The code is chosen separately from the message, so an
                        // OtpBlockedException answer yields OTP_BLOCKED together with its text.
                        val type = when (resendCodeAnswer) {
                            is ResendCodeResult.AuthorizationException -> ResultCode.ACTION_BLOCKED
                            is ResendCodeResult.OtpBlockedException -> ResultCode.OTP_BLOCKED
                            else -> ResultCode.ERROR
                        }
                        onComplete(Result(type, message = message))
                    }
                }
            } else {
                onComplete(Result(ResultCode.ERROR))
            }
        }
    }

    /**
     * Sends the entered code along with the login and maps the answer through
     * toAuthorizationResult. onComplete is called exactly once per branch, unless a mapping step
     * throws first.
     */
    override suspend fun applyCode(code: String, onComplete: (Result) -> Unit) {
        authUseCase(login = authorizationData.login, code = code).apply {
            if(isSuccess) {
                getOrThrow().let {
                    val authResult = toAuthorizationResult(it)
                    if (authResult is AuthorizationResult.Success) {
                        // Success is reported with a null message.
                        onComplete(Result(ResultCode.SUCCESS, message = null))
                    } else {
                        // For ErrorFieldsException the message is the CODE entry of its fields
                        // map. If that entry is absent, !! throws NullPointerException and
                        // onComplete is not called.
                        val message = when(authResult) {
                            is AuthorizationResult.ErrorFieldsException -> authResult.fields[AuthorizationField.CODE]!!
                            is AuthorizationResult.AuthorizationException -> authResult.message
                            is AuthorizationResult.AuthorizationBlockedException -> authResult.message
                            is AuthorizationResult.OtpBlockedException -> authResult.message
                            else -> error("Unsupported error type")
                        }
                        // ErrorFieldsException yields ERROR_FIELD and OtpBlockedException yields
                        // OTP_BLOCKED; types without a branch here fall back to ERROR.
                        val type = when (authResult) {
                            is AuthorizationResult.AuthorizationException -> ResultCode.ACTION_BLOCKED
                            is AuthorizationResult.OtpBlockedException -> ResultCode.OTP_BLOCKED
                            is AuthorizationResult.ErrorFieldsException -> ResultCode.ERROR_FIELD
                            else -> ResultCode.ERROR
                        }
                        onComplete(Result(type, message = message))
                    }
                }
            } else {
                // Here the use-case Result itself failed, so its exception is discarded and only
                // ERROR reaches the caller.
                onComplete(Result(ResultCode.ERROR))
            }
        }

    }
}
