package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Only period is nullable, text fields default to empty strings and counts to zero; groupname and
 * group are separate keys.
 */
data class TariffPromotionData(
    @xr2("period")
    val period: ClubCardPeriodsResponse? = null,
    @xr2("title")
    val title: String = "",
    @xr2("subtitle")
    val subtitle: String = "",
    @xr2("quantity_title")
    val quantityTitle: String = "",
    @xr2("groupname")
    val groupName: String = "",
    @xr2("group")
    val group: Int = 0,
    @xr2("quantity")
    val quantity: Int = 0
)
