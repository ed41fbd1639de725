package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * data object Блока бонусов в Корзине
 */
data class BonusBlockDataResponse(
    @AlternateKey("text_after_accept") val textAfterAccept: String? = null,
    @AlternateKey("text_before_bonus") val textBeforeBonus: String,
    @AlternateKey("color_text_before_bonus") val colorTextBeforeBonus: String? = null,
    @AlternateKey("hint") val hint: String? = null,
    @AlternateKey("description") val description: String? = null,
    @AlternateKey("accept_button_text") val acceptButtonText: String? = null,
    @AlternateKey("cancel_button_text") val cancelButtonText: String? = null,
    @AlternateKey("available_bonus") val availableBonuses: Int? = null,
    @AlternateKey("available_bonus_formatted") val availableBonusesFormatted: String? = null,
    @AlternateKey("selected_bonuses") val selectedBonuses: Int? = null,
    @AlternateKey("selected_bonuses_formatted") val selectedBonusesFormatted: String? = null,
    @AlternateKey("total_bonuses") val totalBonuses: Int? = null
)
