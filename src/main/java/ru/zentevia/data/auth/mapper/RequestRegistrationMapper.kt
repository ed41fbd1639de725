/*
 * Turns a registration server response into a RequestRegistrationResult, reading one numeric code
 * first as an error and then as a status. The error checks run in a fixed order and the first
 * match returns. Only a code with no error meaning reaches Success, and its OTP channel comes from
 * the status.
 */
package ru.zentevia.data.auth.mapper

import ru.zentevia.common.utils.Mapper
import ru.zentevia.data.auth.contracts.BaseRegisterResponse
import ru.zentevia.data.auth.contracts.RegisterRequestError
import ru.zentevia.data.auth.contracts.RegisterRequestStatus
import ru.zentevia.domain.entity.registration.OtpCodeVariant
import ru.zentevia.domain.entity.registration.RegistrationField
import ru.zentevia.domain.entity.registration.RequestRegistrationResult

class RequestRegistrationMapper :
    Mapper<BaseRegisterResponse, RequestRegistrationResult>() {
    override fun map(from: BaseRegisterResponse): RequestRegistrationResult {
        // A null errorType is the only way to reach Success below.
        val errorType = RegisterRequestError.getById(from.data.code)
            // When errReg is present, the field map is skipped and the response falls through to
            // the generic RegistrationException.
            if (errorType == RegisterRequestError.ERROR_FIELDS && from.data.data?.errReg == null) {
                // LinkedHashMap keeps insertion order: email, phone, name, city, code, password,
                // then both INN fields. Absent fields add nothing, so the map can be empty.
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
                    from.data.data?.jewelryInn?.let {
                        put(RegistrationField.JEWELRY_INN, it)
                    }
                    from.data.data?.jewelryInnOptional?.let {
                        put(RegistrationField.JEWELRY_INN_OPTIONAL, it)
                    }
                }
                return RequestRegistrationResult.ErrorFieldsException(fieldErrors)
            }

            if (errorType == RegisterRequestError.OTP_BLOCKED) {
                // Requires data and its message to be non-null; otherwise !! throws
                // NullPointerException.
                return RequestRegistrationResult.OtpBlockedException(from.data.data!!.message!!)
            }

            if (errorType != null) {
                return RequestRegistrationResult.RegistrationException(
                    from.data.data?.message ?: "Произошла ошибка. Попробуйте еще раз"
                )
            }

            return RequestRegistrationResult.Success(
                when (RegisterRequestStatus.getById(from.data.code)) {
                    RegisterRequestStatus.PHONE_OTP_REQUIRED -> OtpCodeVariant.PHONE
                    RegisterRequestStatus.EMAIL_OTP_REQUIRED -> OtpCodeVariant.EMAIL
                    else -> null
                },
                from.data.data?.message ?: "", from.data.data?.cooldownUnixTime
            )
    }
}
