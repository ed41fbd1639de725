/*
 * Gson response that reads an AppendMessageDataResponse from the "data" key and extends
 * EntityDefaultData.
 */
package ru.zentevia.data.contacts.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class AppendMessageResponse(
        @SerializedName("data") val data: AppendMessageDataResponse
) : EntityDefaultData()
