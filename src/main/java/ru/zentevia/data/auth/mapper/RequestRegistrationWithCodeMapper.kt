/*
 * Maps a registration response that carries a confirmation code into a RequestRegistrationResult.
 * The error checks match RequestRegistrationMapper, except that field errors cover six fields with
 * no INN entries. Success also needs the status to be exactly SUCCESS.
 */
package ru.zentevia.data.auth.mapper

import ru.zentevia.common.utils.Mapper
import ru.zentevia.data.auth.contracts.BaseRegisterResponse
import ru.zentevia.data.auth.contracts.RegisterRequestError
import ru.zentevia.data.auth.contracts.RegisterRequestStatus
import ru.zentevia.domain.entity.registration.OtpCodeVariant
import ru.zentevia.domain.entity.registration.RegistrationField
import ru.zentevia.domain.entity.registration.RequestRegistrationResult

class RequestRegistrationWithCodeMapper :
    Mapper<BaseRegisterResponse, RequestRegistrationResult>() {
    override fun map(from: BaseRegisterResponse): RequestRegistrationResult {
        val errorType = RegisterRequestError.getById(from.data.code)

        // Field errors are collected only when errReg is absent; with errReg set, the response
        // falls through to RegistrationException.
        if (errorType == RegisterRequestError.ERROR_FIELDS && from.data.data?.errReg == null) {
            // Insertion order is kept, so errors appear as email, phone, name, city, code,
            // password, and missing fields add no entry.
            val fieldErrors = LinkedHashMap<RegistrationField, String>().apply {
                from.data.data?.email?.let {
                    put(RegistrationField.EMAIL, it)
                }
                from.data.data?.phoneNumber?.let {
                    put(RegistrationField.PHONE, it)
                }
                from.data.data?.name?.let {
                    put(RegistrationField.NAME, it)
                }
                from.data.data?.cityId?.let {
                    put(RegistrationField.CITY_ID, it)
                }
                from.data.data?.code?.let {
                    put(RegistrationField.CODE, it)
                }
                from.data.data?.password?.let {
                    put(RegistrationField.PASSWORD, it)
                }
            }
            return RequestRegistrationResult.ErrorFieldsException(fieldErrors)
        }

        if (errorType == RegisterRequestError.OTP_BLOCKED) {
            // Requires data and its message to be non-null, or !! throws NullPointerException.
            return RequestRegistrationResult.OtpBlockedException(from.data.data!!.message!!)
        }

        if (errorType != null) {
            return RequestRegistrationResult.RegistrationException(
                from.data.data?.message ?: "Произошла ошибка. Попробуйте еще раз"
            )
        }

        // Looks up the same code as a status; the two OTP statuses choose a channel, and every
        // other value gives null.
        val otpCodeVariant = when (RegisterRequestStatus.getById(from.data.code)) {
            RegisterRequestStatus.PHONE_OTP_REQUIRED -> OtpCodeVariant.PHONE
            RegisterRequestStatus.EMAIL_OTP_REQUIRED -> OtpCodeVariant.EMAIL
            else -> null
        }

        if (RegisterRequestStatus.getById(from.data.code) == RegisterRequestStatus.SUCCESS) {
            return RequestRegistrationResult.Success(
                otpCodeVariant,
                from.data.data?.message ?: "",
                from.data.data?.cooldownUnixTime
            )
        }

        // Any code that is neither a known error nor SUCCESS ends here, using the response message
        // or a fixed fallback text.
        return RequestRegistrationResult.RegistrationException(
            from.data.data?.message ?: "Произошла ошибка. Попробуйте еще раз"
        )
    }
}
