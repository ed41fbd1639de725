/*
 * One downloadable file entry; the link, type and file name each fall back to an empty string when
 * their key is missing.
 */
package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName

data class DownloadLinkResponse(
    @SerializedName("downloadLink")
    val downloadLink: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("fileName")
    val fileName: String = ""
)
