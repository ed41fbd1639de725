/*
 * Maps a set-new-password response to SetNewPasswordResult by the parsed RestoreAccountApiVariant,
 * handling only SUCCESS, ERROR and ERROR_FIELDS.
 */
package ru.zentevia.data.auth.mapper

import ru.zentevia.common.utils.Mapper
import ru.zentevia.data.auth.contracts.RestoreAccountResponse
import ru.zentevia.data.auth.model.RestoreAccountApiVariant
import ru.zentevia.domain.entity.authorization.RestoreField
import ru.zentevia.domain.entity.authorization.SetNewPasswordResult

class SetNewPasswordMapper : Mapper<RestoreAccountResponse, SetNewPasswordResult>() {
    override fun map(from: RestoreAccountResponse): SetNewPasswordResult {
        // An unknown code string makes !! throw NullPointerException, and any other known variant
        // reaches the RuntimeException in else.
        return when (RestoreAccountApiVariant.getByString(from.data.code)!!) {
            RestoreAccountApiVariant.SUCCESS -> {
                SetNewPasswordResult.Success
            }
            RestoreAccountApiVariant.ERROR -> {
                // Requires data and its message to be non-null.
                SetNewPasswordResult.UnexpectedException(from.data.data!!.message!!)
            }
            RestoreAccountApiVariant.ERROR_FIELDS -> {
                val fieldErrors = LinkedHashMap<RestoreField, String>().apply {
                    // Only the password error is read, so data must be non-null here. The password
                    // itself may be absent, which gives an empty map.
                    from.data.data!!.password?.let {
                        put(RestoreField.PASSWORD, it)
                    }
                }
                SetNewPasswordResult.ErrorFieldException(fieldErrors)
            }
            else -> throw RuntimeException("Unsupported type")
        }
    }
}
