/*
 * Reply to saveEmailInfo and setEmail. Apart from what EntityDefaultData holds, it carries only a
 * nullable form_validation_error.
 */
package ru.zentevia.data.auth.contracts

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class EmailSetData(
    @SerializedName("form_validation_error")
    val formValidationError: String?
) : EntityDefaultData()
