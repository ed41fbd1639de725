/*
 * Reply to the email-binding call, reading its "data" object as a BooleanResponse with inherited
 * EntityDefaultData fields.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class BooleanDataResponse(
    @SerializedName("data")
    val data: BooleanResponse
) : EntityDefaultData()
