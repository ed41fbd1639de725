/*
 * Gson model of a reply that lists EntityWorkInfo items under "data". The list is null when the
 * reply has no "data" key.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.itemEntity.EntityWorkInfo

data class ParamsByObjectIdsResponse(
    @SerializedName("data") val workInfoList : List<EntityWorkInfo>? = null
) : EntityDefaultData()
