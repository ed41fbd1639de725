package ru.zentevia.data.settings.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Holds the avatar upload server URL under the data key.
 */
data class UploadAvatarUrlDataResponse(
    @AlternateKey("data") val data: UploadAvatarUrlResponse
) : EntityDefaultData()
