/*
 * Carries a bare boolean under the JSON key data, false by default, and extends EntityDefaultData.
 */
package ru.zentevia.data.registration.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class BooleanAnswerResponse(
    @SerializedName("data") val data: Boolean = false
) : EntityDefaultData()
