/*
 * Response envelope whose data key deserializes into a list of EntityWorkInfo, left null when the
 * key is absent.
 */
package ru.zentevia.core.networking.entities.works

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.itemEntity.EntityWorkInfo

data class EntityParamsByObjectIds(
    @SerializedName("data")
    val workInfoList: List<EntityWorkInfo>? = null
) : EntityDefaultData()
