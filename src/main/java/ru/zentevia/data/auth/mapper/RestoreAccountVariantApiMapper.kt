/*
 * Translates a restore-account response into RestoreAccountVariantData. The response code string
 * is parsed into a RestoreAccountApiVariant, and each handled variant maps to one result type.
 * Absent messages are filled with an empty string.
 */
package ru.zentevia.data.auth.mapper

import ru.zentevia.common.utils.Mapper
import ru.zentevia.data.auth.contracts.RestoreAccountResponse
import ru.zentevia.data.auth.model.RestoreAccountApiVariant
import ru.zentevia.domain.entity.authorization.RestoreAccountVariantData
import ru.zentevia.domain.entity.authorization.RestoreField

class RestoreAccountVariantApiMapper :
    Mapper<RestoreAccountResponse, RestoreAccountVariantData>() {
    override fun map(from: RestoreAccountResponse): RestoreAccountVariantData {
        // !! throws NullPointerException when getByString finds no variant for the code. The else
        // branch throws RuntimeException for any variant not listed, so only six variants produce
        // a result.
        return when (RestoreAccountApiVariant.getByString(from.data.code)!!) {
            RestoreAccountApiVariant.ERROR_FIELDS -> {
                // Login comes before code, and a field that is null in the response is left out.
                val fieldErrors = LinkedHashMap<RestoreField, String>().apply {
                    from.data.data?.login?.let {
                        put(RestoreField.LOGIN, it)
                    }
                    from.data.data?.code?.let {
                        put(RestoreField.CODE, it)
                    }
                }
                // This return exits map directly with the same value the when branch would
                // produce.
                return RestoreAccountVariantData.ErrorFieldsException(fieldErrors)
            }
            RestoreAccountApiVariant.PHONE_OTP_REQUIRED -> {
                // Both OTP variants pass the cooldown through as given, which may be null.
                RestoreAccountVariantData.PhoneOtpRequired(
                    from.data.data?.message ?: "",
                    from.data.data?.cooldownUnixTime
                )
            }
            RestoreAccountApiVariant.EMAIL_OTP_REQUIRED -> {
                RestoreAccountVariantData.EmailOtpRequired(
                    from.data.data?.message ?: "",
                    from.data.data?.cooldownUnixTime
                )
            }
            RestoreAccountApiVariant.SENT_EMAIL_LETTER -> {
                RestoreAccountVariantData.SentEmailLetter(from.data.data?.message ?: "")
            }
            RestoreAccountApiVariant.OTP_BLOCKED -> {
                RestoreAccountVariantData.OtpBlockedException(from.data.data?.message ?: "")
            }
            RestoreAccountApiVariant.ERROR -> {
                RestoreAccountVariantData.UnexpectedException(from.data.data?.message ?: "")
            }
            else -> throw RuntimeException("Unsupported type")
        }
    }
}
