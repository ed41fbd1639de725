package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every field is nullable, so any action id may be absent.
 */
data class ActionResponse(
    @AlternateKey("id") val id: Int?,
    @AlternateKey("remove_button_id") val removeButtonId: Int?,
    @AlternateKey("switch_on_id") val switchOnId: Int?,
    @AlternateKey("switch_off_id") val switchOffId: Int?,
    @AlternateKey("subtitle_click") val subtitleClickId: Int?,
)
