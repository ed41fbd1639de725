/*
 * Carries the download_link, hash and update_message values of an app update.
 */
package ru.zentevia.core.networking.entities

import com.google.gson.annotations.SerializedName

class UpdateData(
    @SerializedName("download_link")
    var downloadLink: String,
    var hash: String,
    @SerializedName("update_message")
    var updateMessage: String
)
