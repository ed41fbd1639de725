/*
 * Wraps the "data" object holding the avatar upload server URL, extending EntityDefaultData.
 */
package ru.zentevia.data.settings.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class UploadAvatarUrlDataResponse(
    @SerializedName("data") val data: UploadAvatarUrlResponse
) : EntityDefaultData()
