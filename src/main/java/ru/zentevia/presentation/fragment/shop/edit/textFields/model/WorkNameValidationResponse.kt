/*
 * Adds a nullable validation body read from the data key. It stays null when that key is missing.
 */
package ru.zentevia.presentation.fragment.shop.edit.textFields.model

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class WorkNameValidationResponse : EntityDefaultData() {
    @SerializedName("data")
    var validation: WorkNameValidation? = null
}
