package ru.zentevia.presentation.fragment.account.confirmation.authcodeproducer

import org.koin.java.KoinJavaComponent
import ru.zentevia.domain.usecase.authorization.RecoveryPasswordAuthorizationUseCase
import ru.zentevia.presentation.fragment.account.confirmation.authcodeproducer.AuthCodeServiceProvider.ResultCode
import ru.zentevia.presentation.fragment.account.models.auth.ApplyCodeResult
import ru.zentevia.presentation.fragment.account.models.auth.RestoreAccountApiVariant
import ru.zentevia.presentation.fragment.account.models.auth.RestoreAccountVariantData
import ru.zentevia.presentation.fragment.account.models.auth.RestoreField
import ru.zentevia.presentation.fragment.account.restore.getvariant.RestoreAccountData
import unnamed.AuthCodeResultHandler
import unnamed.AuthCodeService
import unnamed.AuthResultMapper

class ImplRestoreAccountCodeServiceProvider(
    val restoreAccountData: RestoreAccountData,
): AuthCodeService {

    /**
     * Resolved from Koin lazily, on the first call that uses it.
     */
    private val recoveryPasswordUseCase by KoinJavaComponent.inject<RecoveryPasswordAuthorizationUseCase>(
        RecoveryPasswordAuthorizationUseCase::class.java
    )

    override suspend fun resendCode(handler: AuthCodeResultHandler) {
        // Resending calls the same use case as applyCode, with the login only and no code.
        recoveryPasswordUseCase(restoreAccountData.login)
            .onSuccess { result ->

                val mapped = AuthResultMapper.toRestoreAccountVariant(result)
                // For a phone OTP, the otpId is passed as the Result's second argument next to
                // SUCCESS.
                val authResult = when (mapped) {

                    is RestoreAccountVariantData.PhoneOtpRequired ->
                        AuthCodeServiceProvider.Result(
                            ResultCode.SUCCESS,
                            mapped.otpId
                        )

                    is RestoreAccountVariantData.OtpBlockedException ->
                        AuthCodeServiceProvider.Result(
                            ResultCode.OTP_BLOCKED,
                            message = mapped.message
                        )

                    // The first non-empty field error is shown
                    is RestoreAccountVariantData.ErrorFieldsException ->
                        AuthCodeServiceProvider.Result(
                            ResultCode.ERROR_FIELD,
                            message = mapped.errors.values
                                .first { it.isNotEmpty() }
                        )

                    is RestoreAccountVariantData.UnexpectedException ->
                        AuthCodeServiceProvider.Result(
                            ResultCode.ERROR,
                            message = mapped.message
                        )

                    else -> throw Exception("Unsupported error type")
                }

                handler.invoke(authResult)
            }
            .onFailure {
                handler.invoke(
                    AuthCodeServiceProvider.Result(
                        ResultCode.ERROR
                    )
                )
            }
    }

    override suspend fun applyCode(code: String, handler: AuthCodeResultHandler) {
        recoveryPasswordUseCase(
            login = restoreAccountData.login,
            code = code
        ).onSuccess { result ->

            val payload = result.payload
            // Server status is first turned into an ApplyCodeResult, then into the handler's
            // Result.
            val applyResult = when (RestoreAccountApiVariant.from(result.status)) {
                RestoreAccountApiVariant.ERROR_FIELDS -> {
                    // Collects the per-field error texts sent by the server
                    val errors = mutableMapOf<RestoreField, String>()
                    // A field with no error text from the server is left out of the map rather
                    // than stored as empty.
                    payload?.loginError?.let { errors[RestoreField.LOGIN] = it }
                    payload?.codeError?.let { errors[RestoreField.CODE] = it }
                    ApplyCodeResult.ErrorFieldException(errors)
                }

                // A missing server message becomes an empty string, so the result always carries a
                // non-null message.
                RestoreAccountApiVariant.OTP_BLOCKED ->
                    ApplyCodeResult.OtpBlockedException(payload?.message ?: "")

                RestoreAccountApiVariant.ERROR ->
                    ApplyCodeResult.UnexpectedException(payload?.message ?: "")

                // CREATE_PASSWORD counts as a successful code check, the same as SUCCESS, so the
                // handler gets SUCCESS with no message for both.
                RestoreAccountApiVariant.SUCCESS,
                RestoreAccountApiVariant.CREATE_PASSWORD ->
                    ApplyCodeResult.Success

                else -> error("Unsupported type")
            }

            // Only the CODE field's error text reaches the handler; a LOGIN error text collected
            // above is not passed on.
            val authResult = when (applyResult) {
                is ApplyCodeResult.Success ->
                    AuthCodeServiceProvider.Result(
                        ResultCode.SUCCESS,
                        message = null
                    )

                is ApplyCodeResult.OtpBlockedException ->
                    AuthCodeServiceProvider.Result(
                        ResultCode.OTP_BLOCKED,
                        message = applyResult.message
                    )

                is ApplyCodeResult.ErrorFieldException ->
                    AuthCodeServiceProvider.Result(
                        ResultCode.ERROR_FIELD,
                        message = applyResult.errors[RestoreField.CODE]!!
                    )

                is ApplyCodeResult.UnexpectedException ->
                    AuthCodeServiceProvider.Result(
                        ResultCode.ERROR,
                        message = applyResult.message
                    )

                else -> error("unknown error type")
            }

            handler.invoke(authResult)
        }.onFailure {
            handler.invoke(
                AuthCodeServiceProvider.Result(
                    ResultCode.ERROR
                )
            )
        }
    }
}
