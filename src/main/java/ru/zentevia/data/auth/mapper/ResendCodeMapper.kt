/*
 * Maps a registration resend-code response into a ResendCodeRequest result. The error checks run
 * in the order OTP_BLOCKED, GENERAL, ERROR_FIELDS. Any code matching none of them, including other
 * error values, yields Success with the optional cooldown.
 */
package ru.zentevia.data.auth.mapper

import ru.zentevia.common.utils.Mapper
import ru.zentevia.data.auth.contracts.BaseRegisterResponse
import ru.zentevia.data.auth.contracts.RegisterRequestError
import ru.zentevia.domain.entity.registration.RegistrationField
import ru.zentevia.domain.entity.registration.ResendCodeRequest

class ResendCodeMapper : Mapper<BaseRegisterResponse, ResendCodeRequest>() {
    override fun map(from: BaseRegisterResponse): ResendCodeRequest {
        val errorType = RegisterRequestError.getById(from.data.code)

        // In both this branch and the GENERAL branch, data and its message must be non-null, or !!
        // throws NullPointerException.
        if (errorType == RegisterRequestError.OTP_BLOCKED) {
            return ResendCodeRequest.OtpBlockedException(from.data.data!!.message!!)
        }

        if (errorType == RegisterRequestError.GENERAL) {
            return ResendCodeRequest.RegistrationException(from.data.data!!.message!!)
        }

        // Unlike the registration mappers, field errors are built here whether or not errReg is
        // set.
        if (errorType == RegisterRequestError.ERROR_FIELDS) {

            // Entries are ordered by insertion as email, phone, name, city, code, password, and a
            // response with all of them null gives an empty map.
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
            return ResendCodeRequest.ErrorFieldsException(fieldErrors)
        }

        // cooldownUnixTime stays null when data is absent.
        return ResendCodeRequest.Success(from.data.data?.cooldownUnixTime)
    }
}
