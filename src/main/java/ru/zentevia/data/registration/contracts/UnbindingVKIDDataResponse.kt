/*
 * Holds the texts, button labels, action id and free-form maps of a VK ID unbinding reply.
 */
package ru.zentevia.data.registration.contracts

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the Map<String, Any> fields with generic values, so JSON numbers in them become
 * Double.
 */
data class UnbindingVKIDDataResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("sub_info")
    val subInfo: String?,
    @SerializedName("mark_data")
    val markData: Map<String, Any>?,
    @SerializedName("action_id")
    val actionId: Int,
    @SerializedName("action_params")
    val actionParams: Map<String, Any>?,
    @SerializedName("button_confirm")
    val buttonConfirm: String?,
    @SerializedName("button_reject")
    val buttonReject: String?
)
