/*
 * Maps a phone-binding reply whose JSON "data" field is a bare Boolean.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class BindingPhoneResponse(
    @SerializedName("data")
    val data: Boolean
) : EntityDefaultData()
