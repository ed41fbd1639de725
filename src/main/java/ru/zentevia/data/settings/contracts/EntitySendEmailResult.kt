/*
 * Envelope for an email-sending reply that parses its "data" object into
 * EntitySendEmailResultData.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class EntitySendEmailResult(
    @SerializedName("data")
    val data: EntitySendEmailResultData,
) : EntityDefaultData()
