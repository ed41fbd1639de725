/*
 * A Gson response wrapper that reads a BindingSocialAccount from the "data" key and extends
 * EntityDefaultData.
 */
package ru.zentevia.data.settings.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class BindingSocialAccountResponse(
    @field:SerializedName("data")
    val data: BindingSocialAccount
): EntityDefaultData()
