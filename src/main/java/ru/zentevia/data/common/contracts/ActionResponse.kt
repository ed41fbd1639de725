/*
 * Action ids read from a response by Gson. Every field is nullable, so a key absent from the JSON
 * comes through as null.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class ActionResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("remove_button_id") val removeButtonId: Int?,
    @SerializedName("switch_on_id") val switchOnId: Int?,
    @SerializedName("switch_off_id") val switchOffId: Int?,
    @SerializedName("subtitle_click") val subtitleClickId: Int?,
)
