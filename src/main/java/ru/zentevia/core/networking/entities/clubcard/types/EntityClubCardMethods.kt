/*
 * Holds one club card payment group, read from JSON by Gson and also Java-Serializable. A caller
 * sets a format prefix with setPrefixString, and toString then builds the group's label from
 * groupName, the prefix and quantity.
 */
package ru.zentevia.core.networking.entities.clubcard.types

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class EntityClubCardMethods(
    @SerializedName("group")
    var group: Int = 0,
    @SerializedName("groupname")
    var groupName: String?,
    @SerializedName("quantity")
    var quantity: Int = 0,
    @SerializedName("periods")
    var periods: List<EntityClubCardPeriods>,
    @SerializedName("autopayEnabled")
    var isAutopaymentEnabled: Boolean = false,
    @SerializedName("action_service")
    var promoData: TariffPromotionData?,
    @SerializedName("isBonusKK")
    var isBonusKK: Boolean? = false,
    @SerializedName("tariff_save_card_enabled")
    var tariffSaveCardEnabled: Boolean = false,
) : Serializable {

    /**
     * Because the field is transient, neither Gson nor Java serialization stores it, so it must be
     * set again after each load.
     */
    @Transient
    private var prefixString: String = ""

    /**
     * Returns this so the call can be chained straight into toString.
     */
    fun setPrefixString(prefixString: String): EntityClubCardMethods {
        this.prefixString = prefixString
        return this
    }

    override fun toString(): String {
        // The prefix serves as the format pattern and quantity as its argument: "%d months" with
        // quantity 3 gives "3 months".
        val quantityText = String.format(prefixString ?: "", quantity)
        // Example: groupName "A+B" becomes "A + B ", and "3 months" is appended after it; a null
        // groupName leaves only the quantity text.
        return (groupName?.replace("+", " + ")?.plus(" ") ?: "") + quantityText
    }
}
