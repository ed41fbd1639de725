/*
 * Gson model for a work-name validation result: whether validation failed, plus the error message.
 */
package ru.zentevia.fragment.shop.edit.textfields.model

import com.google.gson.annotations.SerializedName

class WorkNameValidation {

    @SerializedName("errorsValidation")
    var hasValidationError: Boolean = false

    @SerializedName("errorsMsgValidation")
    var validationErrorMessage: String =""

}
