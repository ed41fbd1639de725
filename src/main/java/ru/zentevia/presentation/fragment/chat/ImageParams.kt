/*
 * Image metadata that Gson maps from JSON through the SerializedName keys, and Serializable for
 * Java serialization. Fields missing from the JSON keep their defaults: zero for numbers and null
 * for strings, except fileStringId, which starts empty.
 */
package ru.zentevia.presentation.fragment.chat

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ImageParams : Serializable {
    @SerializedName("height")
    var height = 0

    @SerializedName("width")
    var width = 0

    @SerializedName("absolute_url")
    var url: String? = null

    @SerializedName("path")
    var relativePath: String? = null

    @SerializedName("file_id")
    var fileId: Long = 0

    @SerializedName("file_string_id")
    var fileStringId: String? = ""

    @SerializedName("user_id")
    var userId: Long = 0

    @SerializedName("weight")
    var weight: Long = 0

    @SerializedName("server_id")
    var serverId: String? = null
}
