/*
 * Gson-mapped promotion entry for a tariff that pairs an optional period object with display
 * titles and numeric group and quantity values.
 */
package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName

/**
 * A missing "period" key leaves period null, and other absent keys fall back to empty strings or
 * zero.
 */
data class TariffPromotionData(
    @SerializedName("period")
    val period: ClubCardPeriodsResponse? = null,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("subtitle")
    val subtitle: String = "",
    @SerializedName("quantity_title")
    val quantityTitle: String = "",
    @SerializedName("groupname")
    val groupName: String = "",
    @SerializedName("group")
    val group: Int = 0,
    @SerializedName("quantity")
    val quantity: Int = 0
)
