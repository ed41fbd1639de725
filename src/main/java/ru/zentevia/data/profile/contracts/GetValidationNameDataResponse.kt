/*
 * Carries the result of a name validation: an error flag and its message, defaulting to no error
 * and an empty message.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

data class GetValidationNameDataResponse(
    @SerializedName("errorsValidation") val hasValidationError: Boolean = false,
    @SerializedName("errorsMsgValidation") val validationErrorMessage: String = "",
)
