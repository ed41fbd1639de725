package ru.zentevia.core.networking.entities.clubcard.types

import java.io.Serializable

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Java-serializable, so a non-null period must itself be serializable or writing fails; period
 * defaults to null.
 */
class TariffPromotionData(

    @AlternateKey("period")
    val period : EntityClubCardPeriods? = null,

    @AlternateKey("title")
    val title : String = "",

    @AlternateKey("subtitle")
    val subtitle : String = "",

    @AlternateKey("quantity_title")
    val quantityTitle : String = "",

    @AlternateKey("groupname")
    val groupname : String = "",

    @AlternateKey("group")
    val group : Int = 0,

    @AlternateKey("quantity")
    val quantity : Int = 0,

) : Serializable
