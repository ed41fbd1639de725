/*
 * Turns a registration server response into a validation outcome by looking up its code with
 * RegisterRequestError.getById. Field errors are gathered into a map keyed by registration field.
 * OTP-blocked and general errors carry the server message, and any other code becomes Success.
 */
package ru.zentevia.data.auth.mapper

import ru.zentevia.common.utils.Mapper
import ru.zentevia.data.auth.contracts.BaseRegisterResponse
import ru.zentevia.data.auth.contracts.RegisterRequestError
import ru.zentevia.domain.entity.registration.RegistrationField
import ru.zentevia.domain.entity.registration.ValidationResultRequest

class ValidationFieldsMapper : Mapper<BaseRegisterResponse, ValidationResultRequest>() {

    override fun map(from: BaseRegisterResponse): ValidationResultRequest {
        val errorType = RegisterRequestError.getById(from.data.code)
        // Every value other than the three handled here falls through to Success.
        return when (errorType) {
            RegisterRequestError.ERROR_FIELDS -> {
                // Only the fields the server reported get an entry, so an ERROR_FIELDS response
                // without nested data yields an empty map.
                val errorMap = mutableMapOf<RegistrationField, String>()
                from.data.data?.email?.let { errorMap.put(RegistrationField.EMAIL, it) }
                from.data.data?.phoneNumber?.let { errorMap.put(RegistrationField.PHONE, it) }
                from.data.data?.name?.let { errorMap.put(RegistrationField.NAME, it) }
                from.data.data?.cityId?.let { errorMap.put(RegistrationField.CITY_ID, it) }
                from.data.data?.code?.let { errorMap.put(RegistrationField.CODE, it) }
                from.data.data?.password?.let { field -> errorMap.put(RegistrationField.PASSWORD, field) }
                ValidationResultRequest.ErrorFieldsException(errorMap)
            }
            RegisterRequestError.OTP_BLOCKED -> {
                ValidationResultRequest.OtpBlockedException(from.data.data!!.message!!)
            }
            RegisterRequestError.GENERAL -> {
                ValidationResultRequest.RegistrationException(from.data.data!!.message!!)
            }
            else -> ValidationResultRequest.Success
        }
    }
}
