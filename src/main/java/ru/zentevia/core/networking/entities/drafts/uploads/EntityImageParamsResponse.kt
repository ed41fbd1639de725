/*
 * Describes one image variant that Gson reads from JSON: server and file ids, path, pixel width
 * and height, and URL.
 */
package ru.zentevia.core.networking.entities.drafts.uploads

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * Implements Serializable, so any field type added here must be serializable as well; fileId is a
 * Long while serverId is an Int.
 */
data class EntityImageParamsResponse(

    @SerializedName(value = "server_id")
    val serverId: Int,

    @SerializedName(value = "path")
    val path: String,

    @SerializedName(value = "width")
    val width: Int,

    @SerializedName(value = "height")
    val height: Int,

    @SerializedName(value = "file_id")
    val fileId: Long,

    @SerializedName(value = "url")
    val url: String
): Serializable
