/*
 * Gson model of a send-email reply whose "data" object carries one boolean result.
 */
package ru.zentevia.data.registration.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class EntitySendEmailResult(
    @SerializedName("data") val data : EntitySendEmailResultData
) : EntityDefaultData()
