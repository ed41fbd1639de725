/*
 * Gson envelope that reads the "data" key into updateData, alongside EntityDefaultData's members.
 */
package ru.zentevia.data.settings.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class AppUpdateDataResponse(
    @SerializedName("data")
    val updateData: UpdateDataResponse
) : EntityDefaultData()
