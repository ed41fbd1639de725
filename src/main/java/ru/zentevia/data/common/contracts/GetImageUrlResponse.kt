/*
 * Gson model of a reply whose "data" object holds an ImageUrlResponse, next to the error fields it
 * gets from EntityDefaultData.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.contacts.contracts.ImageUrlResponse

data class GetImageUrlResponse(
    @SerializedName("data") val data: ImageUrlResponse
) : EntityDefaultData()
