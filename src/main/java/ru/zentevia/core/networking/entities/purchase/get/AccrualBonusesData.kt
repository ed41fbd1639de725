/*
 * Carries a bonus value with its hint, the text shown before it, and a colour for each of those
 * two. All are nullable strings, and the class is Serializable so it can be passed as a serialized
 * object.
 */
package ru.zentevia.core.networking.entities.purchase.get

import java.io.Serializable
import com.google.gson.annotations.SerializedName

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
    var bonusColor: String?
) : Serializable
