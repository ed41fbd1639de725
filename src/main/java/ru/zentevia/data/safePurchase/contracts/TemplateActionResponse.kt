/*
 * Maps a template action from JSON: its own id plus the ids given for switching on and off.
 */
package ru.zentevia.data.safePurchase.contracts

import com.google.gson.annotations.SerializedName

data class TemplateActionResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("switch_on_id")
    val switchOnId: Int,
    @SerializedName("switch_off_id")
    val switchOffId: Int,
)
