/*
 * Carries the "server_url" string, exposed as url, for avatar uploads.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

data class UploadAvatarUrlResponse(
    @SerializedName("server_url") val url: String
)
