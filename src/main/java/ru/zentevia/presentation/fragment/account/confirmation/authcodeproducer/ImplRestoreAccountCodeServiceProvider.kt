/*
 * Requests and checks the one-time code for account restoration through the same recovery-password
 * use case, always keyed by the stored login. resendCode calls it with the login alone and maps
 * the result through AuthResultMapper into a restore variant. applyCode also passes null and the
 * entered code, then maps the raw result code string through RestoreAccountApiVariant. Either way
 * the outcome goes to the caller's handler, and a failed use case call becomes a plain ERROR. The
 * use case is fetched lazily from Koin, so it must be registered before either method first runs.
 */
package ru.zentevia.presentation.fragment.account.confirmation.authcodeproducer

import org.koin.java.KoinJavaComponent
import ru.zentevia.domain.usecase.authorization.RecoveryPasswordAuthorizationUseCase
import ru.zentevia.presentation.fragment.account.confirmation.authcodeproducer.AuthCodeServiceProvider.ResultCode
import ru.zentevia.data.auth.model.RestoreAccountApiVariant
import ru.zentevia.domain.entity.authorization.RestoreAccountVariantData
import ru.zentevia.presentation.fragment.account.restore.getvariant.RestoreAccountData
import unnamed.AuthResultMapper

/**
 * The login is the only part of restoreAccountData that is read here.
 */
class ImplRestoreAccountCodeServiceProvider(
    val restoreAccountData: RestoreAccountData,
): AuthCodeServiceProvider {

    /**
     * The lazy delegate resolves the use case on first access, not at construction.
     */
    private val recoveryPasswordUseCase by KoinJavaComponent.inject<RecoveryPasswordAuthorizationUseCase>(
        RecoveryPasswordAuthorizationUseCase::class.java
    )

    /**
     * Any mapped variant other than the four handled below reaches the else branch and throws
     * inside onSuccess, so the exception escapes to the caller and the handler is not invoked.
     */
    override suspend fun resendCode(handler: (AuthCodeServiceProvider.Result) -> Unit) {
        recoveryPasswordUseCase(restoreAccountData.login)
            .onSuccess { result ->

                val mapped = AuthResultMapper.toRestoreAccountVariant(result)
                // For a phone OTP, the cooldown is passed as the Result's second argument next to
                // SUCCESS.
                val authResult = when (mapped) {

                    is RestoreAccountVariantData.PhoneOtpRequired ->
                        AuthCodeServiceProvider.Result(
                            ResultCode.SUCCESS,
                            mapped.cooldownUnixTime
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
                            message = mapped.fieldsWithError.values
                                .firstOrNull { it.isNotEmpty() } ?: "Произошла ошибка. Попробуйте еще раз"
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
                // The failure's cause is dropped, and the Result is built without a message
                // argument.
                handler.invoke(
                    AuthCodeServiceProvider.Result(
                        ResultCode.ERROR
                    )
                )
            }
    }

    /**
     * A SUCCESS or CREATE_PASSWORD answer only reports success and carries no cooldown, unlike
     * resendCode's phone OTP result.
     */
    override suspend fun applyCode(code: String, handler: (AuthCodeServiceProvider.Result) -> Unit) {
        // The use case hands its third argument to the repository as the code.
        recoveryPasswordUseCase(restoreAccountData.login, null, code).onSuccess { result ->

            val payload = result.data
            // Only the CODE field's error text reaches the handler; a LOGIN error text is not
            // passed on. CREATE_PASSWORD counts as a successful code check, the same as SUCCESS.
            val authResult = when (RestoreAccountApiVariant.getByString(result.code)) {
                // If the server sends no payload or no code error, for example payload = null, the
                // fixed fallback text is shown instead.
                RestoreAccountApiVariant.ERROR_FIELDS ->
                    AuthCodeServiceProvider.Result(ResultCode.ERROR_FIELD, message = payload?.code ?: "Произошла ошибка. Попробуйте еще раз")

                // A missing server message becomes an empty string.
                RestoreAccountApiVariant.OTP_BLOCKED ->
                    AuthCodeServiceProvider.Result(ResultCode.OTP_BLOCKED, message = payload?.message ?: "")

                // A generic ERROR answer keeps the server message, while a failed call (onFailure
                // below) gives no message.
                RestoreAccountApiVariant.ERROR ->
                    AuthCodeServiceProvider.Result(ResultCode.ERROR, message = payload?.message ?: "")

                RestoreAccountApiVariant.SUCCESS,
                RestoreAccountApiVariant.CREATE_PASSWORD ->
                    AuthCodeServiceProvider.Result(ResultCode.SUCCESS, message = null)

                else -> error("Unsupported type")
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
