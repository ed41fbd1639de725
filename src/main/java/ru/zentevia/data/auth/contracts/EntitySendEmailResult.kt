/*
 * Wraps a send-email reply: Gson fills data from the JSON "data" key, and the class extends
 * EntityDefaultData.
 */
package ru.zentevia.data.auth.contracts

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class EntitySendEmailResult(
    @SerializedName("data")
    val data: EntitySendEmailResultData,
) : EntityDefaultData()
