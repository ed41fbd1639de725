/*
 * Gson envelope whose "data" key is read as a single boolean binding flag.
 */
package ru.zentevia.data.settings.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class BindingPhoneOrEmailAccountResponse(
    @SerializedName("data")
    val isBinding: Boolean
) : EntityDefaultData()
