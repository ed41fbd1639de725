/*
 * Turns a restore-account response into an ApplyCodeResult, choosing the case from the string code
 * in data.code and reading details from the nested data object.
 */
package ru.zentevia.data.auth.mapper

import ru.zentevia.common.utils.Mapper
import ru.zentevia.data.auth.contracts.RestoreAccountResponse
import ru.zentevia.data.auth.model.RestoreAccountApiVariant
import ru.zentevia.domain.entity.authorization.ApplyCodeResult
import ru.zentevia.domain.entity.authorization.RestoreField

class ApplyCodeMapper : Mapper<RestoreAccountResponse, ApplyCodeResult>() {

    override fun map(from: RestoreAccountResponse): ApplyCodeResult {
        // The !! throws if the code matches no variant; a variant not listed below reaches else
        // and throws RuntimeException.
        return when (RestoreAccountApiVariant.getByString(from.data.code)!!) {

            RestoreAccountApiVariant.SUCCESS,
            RestoreAccountApiVariant.CREATE_PASSWORD,
            -> ApplyCodeResult.Success

            RestoreAccountApiVariant.OTP_BLOCKED -> {
                // OTP_BLOCKED and ERROR both need the nested data and its message, otherwise !!
                // throws.
                val message = from.data.data!!.message!!
                ApplyCodeResult.OtpBlockedException(message)
            }

            RestoreAccountApiVariant.ERROR -> {
                val data = from.data.data!!
                val message = data.message!!
                ApplyCodeResult.UnexpectedException(message)
            }

            // Only non-null values are put: login "x" with a null code gives a map holding just
            // LOGIN, and missing nested data gives an empty map.
            RestoreAccountApiVariant.ERROR_FIELDS -> {
                val fields = mutableMapOf<RestoreField, String>()

                from.data.data?.run {
                    this.login?.also { fields[RestoreField.LOGIN] = it }
                }

                from.data.data?.run {
                    this.code?.also { fields[RestoreField.CODE] = it }
                }

                ApplyCodeResult.ErrorFieldException(fields)
            }

            else -> throw RuntimeException("Unsupported type")
        }
    }
}
