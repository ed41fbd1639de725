/*
 * Carries bonus display values read from the JSON keys named in the annotations; every field is
 * nullable, and Serializable lets instances be written with Java serialization.
 */
package ru.zentevia.core.networking.entities.cart.thirdstep

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AccrualBonusesData(
    @SerializedName("bonus")
    var bonus: String?,
    @SerializedName("hint")
    var hint: String?,
    @SerializedName("text_before_bonus")
    var textBeforeBonus: String?,
    @SerializedName("color_text_before_bonus")
    var colorTextBeforeBonus: String?,
    @SerializedName("bonus_color")
    var bonusColor: String?,
) : Serializable
