package ru.zentevia.core.networking.entities.purchase.get

import java.io.Serializable
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * This class is Serializable, so every field type must stay serializable. Colors and bonus are
 * plain strings.
 */
data class AccrualBonusesData(
    @AlternateKey("bonus")
    var bonus: String?,
    @AlternateKey("hint")
    var hint: String?,
    @AlternateKey("text_before_bonus")
    var textBeforeBonus: String?,
    @AlternateKey("color_text_before_bonus")
    var colorTextBeforeBonus: String?,
    @AlternateKey("bonus_color")
    var bonusColor: String?
) : Serializable
