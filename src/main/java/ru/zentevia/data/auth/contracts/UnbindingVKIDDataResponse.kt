/*
 * Body of an unbinding response: texts, two button labels, and free-form key/value maps for the
 * mark data and the action parameters.
 */
package ru.zentevia.data.auth.contracts

import com.google.gson.annotations.SerializedName

/**
 * actionId is the only property typed as non-null.
 */
data class UnbindingVKIDDataResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("sub_info")
    val subInfo: String?,
    @SerializedName("mark_data")
    val markData: Map<String, Any?>?,
    @SerializedName("action_id")
    val actionId: Int,
    @SerializedName("action_params")
    val actionParams: Map<String, Any?>?,
    @SerializedName("button_confirm")
    val buttonConfirm: String?,
    @SerializedName("button_reject")
    val buttonReject: String?
)
