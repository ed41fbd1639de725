package ru.zentevia.core.networking.entities.cartBar

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Only textBeforeBonus is non-null. Each count arrives both as a raw Int and as a separate
 * preformatted string, and either may be absent independently.
 */
data class BonusBlockData(
    @AlternateKey("text_after_accept")
    var textAfterAccept: String?,

    @AlternateKey("text_before_bonus")
    var textBeforeBonus: String,

    @AlternateKey("color_text_before_bonus")
    var colorTextBeforeBonus: String?,

    @AlternateKey("hint")
    var hint: String?,

    @AlternateKey("description")
    var description: String?,

    @AlternateKey("accept_button_text")
    var acceptButtonText: String?,

    @AlternateKey("cancel_button_text")
    var cancelButtonText: String?,

    @AlternateKey("available_bonus")
    var availableBonuses: Int?,

    @AlternateKey("available_bonus_formatted")
    var availableBonusesFormatted: String?,

    @AlternateKey("selected_bonuses")
    var selectedBonuses: Int?,

    @AlternateKey("selected_bonuses_formatted")
    var selectedBonusesFormatted: String?,

    @AlternateKey("total_bonuses")
    var totalBonuses: Int?
)
