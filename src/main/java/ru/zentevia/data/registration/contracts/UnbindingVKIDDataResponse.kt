package ru.zentevia.data.registration.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * markData and actionParams are loosely typed maps. actionId is the only required field.
 */
data class UnbindingVKIDDataResponse(
    @AlternateKey("title")
    val title: String?,
    @AlternateKey("sub_info")
    val subInfo: String?,
    @AlternateKey("mark_data")
    val markData: Map<String, Any>?,
    @AlternateKey("action_id")
    val actionId: Int,
    @AlternateKey("action_params")
    val actionParams: Map<String, Any>?,
    @AlternateKey("button_confirm")
    val buttonConfirm: String?,
    @AlternateKey("button_reject")
    val buttonReject: String?
)
