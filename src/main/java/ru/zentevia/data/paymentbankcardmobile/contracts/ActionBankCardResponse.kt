/*
 * Gson-mapped set of integer ids for the actions tied to a bank card: removal, switching on or
 * off, and clicks on the subtitle.
 */
package ru.zentevia.data.paymentbankcardmobile.contracts

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so any absent key stays null.
 */
data class ActionBankCardResponse(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("remove_button_id")
    val removeButtonId: Int?,

    @SerializedName("switch_on_id")
    val switchOnId: Int?,

    @SerializedName("switch_off_id")
    val switchOffId: Int?,

    @SerializedName("subtitle_click")
    val subtitleClickId: Int?
)
