/*
 * Describes a modal's title, body text, button label, icon and an action id with its parameters
 * kept as a raw string.
 */
package ru.zentevia.data.safePurchase.contracts

import com.google.gson.annotations.SerializedName

/**
 * With defaults on all parameters, Gson can build this through a no-arg constructor, so missing
 * keys leave empty strings or zero.
 */
data class ActivateSavePurchaseModalDataResponse(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("text")
    val text: String = "",
    @SerializedName("text_button")
    val buttonText: String = "",
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("action_id")
    val actionId: Int = 0,
    @SerializedName("action_params")
    val actionParams: String = "",
)
