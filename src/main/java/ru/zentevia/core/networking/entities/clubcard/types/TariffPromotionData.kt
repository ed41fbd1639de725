/*
 * Describes a tariff promotion read by Gson: an optional period, titles, a group name and number,
 * and a quantity.
 */
package ru.zentevia.core.networking.entities.clubcard.types

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * As java.io.Serializable, writing an instance also requires a non-null period to be serializable,
 * and missing keys keep their defaults.
 */
class TariffPromotionData(

    @SerializedName("period")
    val period : EntityClubCardPeriods? = null,

    @SerializedName("title")
    val title : String = "",

    @SerializedName("subtitle")
    val subtitle : String = "",

    @SerializedName("quantity_title")
    val quantityTitle : String = "",

    @SerializedName("groupname")
    val groupname : String = "",

    @SerializedName("group")
    val group : Int = 0,

    @SerializedName("quantity")
    val quantity : Int = 0,

) : Serializable
