/*
 * Gson notification model; every field has a default, so absent keys leave empty strings or a zero
 * action.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

data class ActiveNotifyResponse(
    @SerializedName("title") val title: String = "",
    @SerializedName("button_text") val buttonText: String = "",
    @SerializedName("action") val action: Int = 0,
    @SerializedName("params") val params: String = ""
)
