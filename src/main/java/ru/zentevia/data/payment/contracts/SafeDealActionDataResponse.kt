/*
 * Gson-mapped description of one safe-deal action, with display text, an icon address, a numeric
 * action id and its parameters as one string.
 */
package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Kotlin adds a no-argument constructor and Gson keeps these
 * defaults for absent keys.
 */
data class SafeDealActionDataResponse(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("icon_url")
    val iconUrl: String = "",
    @SerializedName("button_text")
    val buttonText: String = "",
    @SerializedName("action_id")
    val actionId: Int = 0,
    @SerializedName("params")
    val actionParams: String = ""
)
