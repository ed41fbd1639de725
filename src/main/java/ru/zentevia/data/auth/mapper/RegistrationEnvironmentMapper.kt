/*
 * Maps a registration environment response to EnvironmentResponse. Error codes from
 * RegisterRequestError become exception results. Any other code builds a RegistrationEnvironment
 * from the payload.
 */
package ru.zentevia.data.auth.mapper

import ru.zentevia.common.utils.Mapper
import ru.zentevia.data.auth.contracts.RegisterRequestError
import ru.zentevia.data.auth.contracts.RegistrationEnvironmentResponse
import ru.zentevia.domain.entity.registration.EnvironmentResponse
import ru.zentevia.domain.entity.registration.RegistrantType
import ru.zentevia.domain.entity.registration.RegistrationEnvironment
import ru.zentevia.domain.entity.registration.RegistrationField

class RegistrationEnvironmentMapper :
    Mapper<RegistrationEnvironmentResponse, EnvironmentResponse>() {
    override fun map(from: RegistrationEnvironmentResponse): EnvironmentResponse {
        val type = RegisterRequestError.getById(from.data.code)

        // Only cityId is collected, so a field error without it yields an empty map.
        if (type != null && type == RegisterRequestError.ERROR_FIELDS) {
            val fields = mutableMapOf<RegistrationField, String>()
            from.data.data.cityId?.also {
                fields[RegistrationField.CITY_ID] = it
            }

            return EnvironmentResponse.ErrorFieldsException(fields)
        }

        if (type != null && type == RegisterRequestError.OTP_BLOCKED) {
            // OTP_BLOCKED and GENERAL both need a non-null message, otherwise !! throws.
            return EnvironmentResponse.OtpBlockedException(from.data.data.message!!)
        }
        if (type != null && type == RegisterRequestError.GENERAL) {
            return EnvironmentResponse.RegistrationException(from.data.data.message!!)
        }

        // Missing email domains or field lists become empty lists. The registrant type lookup and
        // each field id lookup must resolve, or the !! throws. The lambda's type shadows the outer
        // error type.
        return EnvironmentResponse.Success(
            RegistrationEnvironment(
                allowedEmails = from.data.data.availableEmailDomains ?: emptyList(),
                registrantType = RegistrantType.getByID(from.data.data.registrantType ?: "")!!,
                registrationFields = from.data.data.registrationFields?.map { type ->
                    RegistrationField.getByID(type)!!
                } ?: emptyList(),
            )
        )
    }

}
