package ru.zentevia.data.paymentbankcardmobile.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Every id is nullable with no default, so each must be passed, even when null.
 */
data class ActionBankCardResponse(
    @xr2("id")
    val id: Int?,

    @xr2("remove_button_id")
    val removeButtonId: Int?,

    @xr2("switch_on_id")
    val switchOnId: Int?,

    @xr2("switch_off_id")
    val switchOffId: Int?,

    @xr2("subtitle_click")
    val subtitleClickId: Int?
)
