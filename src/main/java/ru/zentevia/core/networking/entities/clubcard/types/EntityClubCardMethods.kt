package ru.zentevia.core.networking.entities.clubcard.types

import java.io.Serializable
import com.google.gson.annotations.SerializedName as AlternateKey

data class EntityClubCardMethods(
    @AlternateKey("group")
    var group: Int = 0,
    @AlternateKey("groupname")
    var groupName: String?,
    @AlternateKey("quantity")
    var quantity: Int = 0,
    @AlternateKey("periods")
    var periods: List<EntityClubCardPeriods>,
    @AlternateKey("autopayEnabled")
    var isAutopaymentEnabled: Boolean = false,
    @AlternateKey("action_service")
    var promoData: TariffPromotionData?,
    @AlternateKey("isBonusKK")
    var isBonusKK: Boolean? = false,
    @AlternateKey("tariff_save_card_enabled")
    var tariffSaveCardEnabled: Boolean = false,
) : Serializable {

    /**
     * Excluded from Java serialization, so the format is not carried through a serialize/restore
     * round trip.
     */
    @Transient
    private var prefixString: String = ""

    fun setPrefixString(prefixString: String): EntityClubCardMethods {
        this.prefixString = prefixString
        return this
    }

    override fun toString(): String {
        // prefixString is a format pattern taking quantity, e.g. "%d mo" with 3 gives "3 mo".
        val quantityText = String.format(prefixString ?: "", quantity)
        // Pads each "+" with spaces: groupName "A+B" then yields "A + B 3 mo".
        return (groupName?.replace("+", " + ")?.plus(" ") ?: "") + quantityText
    }
}
