/*
 * Gson maps errorsValidation and errorsMsgValidation to these fields. The initial values remain
 * when a key is absent.
 */
package ru.zentevia.presentation.fragment.shop.edit.textFields.model

import com.google.gson.annotations.SerializedName

class WorkNameValidation {
    @SerializedName("errorsValidation")
    var hasValidationError = false

    @SerializedName("errorsMsgValidation")
    var validationErrorMessage = ""
}
