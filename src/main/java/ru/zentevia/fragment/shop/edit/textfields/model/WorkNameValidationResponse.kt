/*
 * Gson response wrapper that extends EntityDefaultData and carries the validation result under
 * "data".
 */
package ru.zentevia.fragment.shop.edit.textfields.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class WorkNameValidationResponse: EntityDefaultData() {

    @SerializedName("data")
    var validation: WorkNameValidation? = null

}
