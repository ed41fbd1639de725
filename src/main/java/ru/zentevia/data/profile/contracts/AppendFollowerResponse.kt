/*
 * Reply to the follow call, reading its "data" object as an AppendResponse alongside inherited
 * EntityDefaultData fields.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class AppendFollowerResponse(
    @SerializedName("data")
    val appendResponse: AppendResponse
) : EntityDefaultData()
