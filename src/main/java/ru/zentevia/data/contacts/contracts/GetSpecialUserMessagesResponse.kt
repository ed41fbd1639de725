/*
 * Envelope that puts the messages payload under the data key, alongside the fields
 * EntityDefaultData contributes.
 */
package ru.zentevia.data.contacts.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetSpecialUserMessagesResponse(
    @SerializedName("data")
    val data: GetSpecialUserMessagesDataResponse,
) : EntityDefaultData()
