/*
 * Runs the confirmation step of account registration by sending the registration request through
 * RegisterProcessUseCase again. resendCode sends it without a code to get a new one sent, and
 * applyCode sends it with the entered code to finish. Both read the same UserRegistrationData and
 * map the response's numeric code through RegisterRequestError and RegisterRequestStatus. Each
 * then hands one AuthCodeServiceProvider.Result to the caller's callback and returns. Only a
 * successful applyCode changes shared state: it writes a persisted flag, then either posts an
 * RxBus event or sets a settings flag, depending on fromSettings.
 */
package ru.zentevia.presentation.fragment.account.confirmation.authcodeproducer

import org.koin.java.KoinJavaComponent

import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPropertiesPersisted
import ru.zentevia.domain.usecase.registration.RegisterProcessUseCase
import ru.zentevia.data.auth.contracts.RegisterRequestError
import ru.zentevia.data.auth.contracts.RegisterRequestStatus
import ru.zentevia.domain.entity.registration.OtpCodeVariant
import ru.zentevia.domain.entity.registration.RegistrationField
import ru.zentevia.presentation.fragment.account.models.registration.RequestRegistrationResult
import ru.zentevia.domain.entity.registration.ResendCodeRequest
import ru.zentevia.presentation.fragment.account.models.registration.UserRegistrationData


/**
 * userRegistration supplies the stored fields sent with both requests, and fromSettings decides
 * which side effect a successful registration triggers.
 */
class ImplRegisterCodeServiceProvider(
    private val userRegistration: UserRegistrationData,
    private val fromSettings: Boolean
) : AuthCodeServiceProvider {

    /**
     * Both dependencies are resolved lazily from Koin on first access, so Koin must be started
     * before resendCode or applyCode runs.
     */
    private val registerProcessUseCase by KoinJavaComponent.inject<RegisterProcessUseCase>(RegisterProcessUseCase::class.java)
    private val userProperties by KoinJavaComponent.inject<UserPropertiesPersisted>(UserPropertiesPersisted::class.java)

    override suspend fun resendCode(callback: (AuthCodeServiceProvider.Result) -> Unit) {
        // Same registration call as in applyCode, but without a code or the shop and subscription
        // flags.
        // Positional: the use case hands its arguments on in the order of the registration/process
        // fields (cityId, password, name, email, phone, code, shop and subscription flags, INN).
        val data = registerProcessUseCase.registerProcess(
            userRegistration.cityId,
            userRegistration.password.orEmpty(),
            userRegistration.name.orEmpty(),
            userRegistration.email.orEmpty(),
            userRegistration.phoneNumber.orEmpty()
        ).getOrNull()
        // getOrNull turns a failed call into null, so any failure is reported as a plain ERROR
        // with neither cooldown nor message.
        if (data == null) {
            callback(
                AuthCodeServiceProvider.Result(
                    AuthCodeServiceProvider.ResultCode.ERROR
                )
            )
            return
        }
        // Codes other than OTP_BLOCKED, GENERAL and ERROR_FIELDS fall to Success, including codes
        // getById does not recognise, and carry the response's cooldown time.
        val value: Any = when {
            RegisterRequestError.getById(data.code) == RegisterRequestError.OTP_BLOCKED -> {
                ResendCodeRequest.OtpBlockedException(data.data?.message ?: "")
            }
            RegisterRequestError.getById(data.code) == RegisterRequestError.GENERAL -> {
                ResendCodeRequest.RegistrationException(data.data?.message ?: "")
            }
            RegisterRequestError.getById(data.code) == RegisterRequestError.ERROR_FIELDS -> {
                // buildMap keeps insertion order, so this order (email, phone, name, city, code,
                // password) decides which field's message is shown first. Fields absent from the
                // response are skipped.
                val errorFields = buildMap {
                    data.data?.email?.let { put(RegistrationField.EMAIL, it) }
                    data.data?.phoneNumber?.let { put(RegistrationField.PHONE, it) }
                    data.data?.name?.let { put(RegistrationField.NAME, it) }
                    data.data?.cityId?.let { put(RegistrationField.CITY_ID, it) }
                    data.data?.code?.let { put(RegistrationField.CODE, it) }
                    data.data?.password?.let { put(RegistrationField.PASSWORD, it) }
                }
                ResendCodeRequest.ErrorFieldsException(errors = errorFields)
            }
            else -> ResendCodeRequest.Success(data.data?.cooldownUnixTime)
        }
        callback(
            when (value) {
                is ResendCodeRequest.OtpBlockedException -> {
                    AuthCodeServiceProvider.Result(
                        AuthCodeServiceProvider.ResultCode.OTP_BLOCKED, null, value.message
                    )
                }
                is ResendCodeRequest.ErrorFieldsException -> {
                    // Shows the first non-empty message in map order. For example, email "" and
                    // phone "Wrong number" gives "Wrong number". If every message is empty or the
                    // map is empty, the fixed fallback text is shown.
                    AuthCodeServiceProvider.Result(
                        AuthCodeServiceProvider.ResultCode.ERROR_FIELD,
                        null,
                        value.errors.values.firstOrNull { it.isNotEmpty() } ?: "Произошла ошибка. Попробуйте еще раз"
                    )
                }
                is ResendCodeRequest.RegistrationException -> {
                    AuthCodeServiceProvider.Result(
                        AuthCodeServiceProvider.ResultCode.ERROR, null, value.message
                    )
                }
                is ResendCodeRequest.Success -> {
                    // The cooldown time comes straight from the response and may be null.
                    AuthCodeServiceProvider.Result(
                        AuthCodeServiceProvider.ResultCode.SUCCESS, value.cooldownUnixTime
                    )
                }
                else -> {
                    // value is always one of the four ResendCodeRequest types built above, so this
                    // branch is reached only if that when gains a new case.
                    throw Exception("Unsupported error type")
                }
            }
        )
    }

    override suspend fun applyCode(
        code: String,
        callback: (AuthCodeServiceProvider.Result) -> Unit
    ) {
        // Full request: the entered code plus the shop, subscription and INN values follow the
        // argument order described in resendCode.
        val data = registerProcessUseCase.registerProcess(
            userRegistration.cityId,
            userRegistration.password.orEmpty(),
            userRegistration.name.orEmpty(),
            userRegistration.email.orEmpty(),
            userRegistration.phoneNumber.orEmpty(),
            code,
            userRegistration.createShop,
            userRegistration.newsSubs,
            userRegistration.personalSubs,
            userRegistration.masterSubs,
            userRegistration.jewelryINN,
        ).getOrNull()
        if (data == null) {
            callback(
                AuthCodeServiceProvider.Result(
                    AuthCodeServiceProvider.ResultCode.ERROR
                )
            )
            return
        }
        val value = when {
            // A field-error code counts as field errors only while errReg is absent. With errReg
            // set, it falls through to the generic branch below and becomes a
            // RegistrationException.
            RegisterRequestError.getById(data.code) == RegisterRequestError.ERROR_FIELDS && data.data?.errReg == null -> {
                RequestRegistrationResult.ErrorFieldsException(buildMap {
                    data.data?.email?.let { put(RegistrationField.EMAIL, it) }
                    data.data?.phoneNumber?.let { put(RegistrationField.PHONE, it) }
                    data.data?.name?.let { put(RegistrationField.NAME, it) }
                    data.data?.cityId?.let { put(RegistrationField.CITY_ID, it) }
                    data.data?.code?.let { put(RegistrationField.CODE, it) }
                    data.data?.password?.let { put(RegistrationField.PASSWORD, it) }
                })
            }
            RegisterRequestError.getById(data.code) == RegisterRequestError.OTP_BLOCKED -> {
                RequestRegistrationResult.OtpBlockedException(data.data?.message ?: "")
            }
            else -> when (RegisterRequestError.getById(data.code)) {
                // No error matched, so the same code is read as a status. Only SUCCESS yields
                // Success. Any other status, or an unknown code, becomes a RegistrationException,
                // using the fallback text when the message is missing.
                null -> {
                    when (RegisterRequestStatus.getById(data.code)) {
                        RegisterRequestStatus.SUCCESS -> {
                            RequestRegistrationResult.Success(
                                when (RegisterRequestStatus.getById(data.code)) {
                                    RegisterRequestStatus.PHONE_OTP_REQUIRED -> OtpCodeVariant.PHONE
                                    RegisterRequestStatus.EMAIL_OTP_REQUIRED -> OtpCodeVariant.EMAIL
                                    else -> null
                                },
                                data.data?.message ?: "",
                                data.data?.cooldownUnixTime
                            )
                        }
                        else -> {
                            RequestRegistrationResult.RegistrationException(data.data?.message ?: "Произошла ошибка. Попробуйте еще раз")
                        }
                    }
                }
                else -> {
                    RequestRegistrationResult.RegistrationException(data.data?.message ?: "Произошла ошибка. Попробуйте еще раз")
                }
            }
        }
        if (value is RequestRegistrationResult.Success) {
            // These steps run before the callback. The persisted bonus_banner_basket flag is set
            // on every successful registration, then fromSettings picks exactly one of the two
            // follow-ups.
            userProperties.persisted.putBoolean("bonus_banner_basket", true)
            when {
                !fromSettings -> RxBus.postEvent("registration", "SHOW_POPUP_USER_EVENT")
                else -> SettingsPersisted.setSkipLoyaltyGradeOnce(true)
            }
            // Unlike resendCode's success, this result carries neither cooldown nor message.
            callback(
                AuthCodeServiceProvider.Result(AuthCodeServiceProvider.ResultCode.SUCCESS, null, null)
            )
            return
        }
        // Success has already returned, so value here is one of the three error kinds. Each maps
        // to its result code and message.
        callback(
            AuthCodeServiceProvider.Result(
                when (value) {
                    is RequestRegistrationResult.ErrorFieldsException -> {
                        AuthCodeServiceProvider.ResultCode.ERROR_FIELD
                    }
                    is RequestRegistrationResult.OtpBlockedException -> {
                        AuthCodeServiceProvider.ResultCode.OTP_BLOCKED
                    }
                    else -> {
                        AuthCodeServiceProvider.ResultCode.ERROR
                    }
                },
                null,
                when (value) {
                    is RequestRegistrationResult.ErrorFieldsException -> {
                        // Unlike resendCode, this takes the first value even when it is empty. For
                        // example, email "" and phone "Wrong number" gives an empty message. The
                        // fallback text applies only when the map is empty.
                        value.errorFields.values.firstOrNull() ?: "Произошла ошибка. Попробуйте еще раз"
                    }
                    is RequestRegistrationResult.OtpBlockedException -> {
                        value.message
                    }
                    is RequestRegistrationResult.RegistrationException -> {
                        value.message
                    }
                    else -> {
                        throw Exception("unknown error type")
                    }
                }
            )
        )
    }
}
