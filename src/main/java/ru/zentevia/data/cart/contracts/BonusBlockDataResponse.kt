package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName

/**
 * data object Блока бонусов в Корзине
 */
data class BonusBlockDataResponse(
    @SerializedName("text_after_accept") val textAfterAccept: String? = null,
    @SerializedName("text_before_bonus") val textBeforeBonus: String,
    @SerializedName("color_text_before_bonus") val colorTextBeforeBonus: String? = null,
    @SerializedName("hint") val hint: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("accept_button_text") val acceptButtonText: String? = null,
    @SerializedName("cancel_button_text") val cancelButtonText: String? = null,
    @SerializedName("available_bonus") val availableBonuses: Int? = null,
    @SerializedName("available_bonus_formatted") val availableBonusesFormatted: String? = null,
    @SerializedName("selected_bonuses") val selectedBonuses: Int? = null,
    @SerializedName("selected_bonuses_formatted") val selectedBonusesFormatted: String? = null,
    @SerializedName("total_bonuses") val totalBonuses: Int? = null
)
