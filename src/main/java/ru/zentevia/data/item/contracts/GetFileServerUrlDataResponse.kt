/*
 * Gson payload carrying a single server URL read from "server_url".
 */
package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName

data class GetFileServerUrlDataResponse(
    @SerializedName("server_url")
    val url: String
)
