/*
 * Gson wrapper that reads a list of CreativityResponse items from the data key and extends
 * EntityDefaultData.
 */
package ru.zentevia.data.profile.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class GetKindsOfCreativityResponse(
    @SerializedName("data") val data: List<CreativityResponse>
) : EntityDefaultData()
