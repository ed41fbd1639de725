/*
 * Carries the bonus block's texts, button labels and bonus counts as Gson maps them from the JSON
 * keys in the annotations.
 */
package ru.zentevia.core.networking.entities.cartBar

import com.google.gson.annotations.SerializedName

/**
 * Only textBeforeBonus is declared non-null; each count pairs a raw Int with a preformatted
 * string, and availableBonuses reads the singular key available_bonus.
 */
data class BonusBlockData(
    @SerializedName("text_after_accept")
    var textAfterAccept: String?,

    @SerializedName("text_before_bonus")
    var textBeforeBonus: String,

    @SerializedName("color_text_before_bonus")
    var colorTextBeforeBonus: String?,

    @SerializedName("hint")
    var hint: String?,

    @SerializedName("description")
    var description: String?,

    @SerializedName("accept_button_text")
    var acceptButtonText: String?,

    @SerializedName("cancel_button_text")
    var cancelButtonText: String?,

    @SerializedName("available_bonus")
    var availableBonuses: Int?,

    @SerializedName("available_bonus_formatted")
    var availableBonusesFormatted: String?,

    @SerializedName("selected_bonuses")
    var selectedBonuses: Int?,

    @SerializedName("selected_bonuses_formatted")
    var selectedBonusesFormatted: String?,

    @SerializedName("total_bonuses")
    var totalBonuses: Int?
)
