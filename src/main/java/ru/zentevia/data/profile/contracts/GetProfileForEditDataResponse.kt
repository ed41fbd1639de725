package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * canChangeAddress is true unless a value is passed. Location fields, phone, signature and login
 * may be null; the other strings and the creativity list are non-null.
 */
data class GetProfileForEditDataResponse(
    @AlternateKey("name")val shopName : String,
    @AlternateKey("status")val status: String,
    @AlternateKey("city")val city: LocationResponse?,
    @AlternateKey("country")val country: LocationResponse?,
    @AlternateKey("region")val region: LocationResponse?,
    @AlternateKey("metro") val subway: LocationResponse?,
    @AlternateKey("about") val about: String,
    @AlternateKey("kinds_of_creativity")val creativities: List<CreativityResponse>,
    @AlternateKey("address") val addressShop: String,
    @AlternateKey("email") val email: String,
    @AlternateKey("phone") val phone: String?,
    @AlternateKey("signature") val signature:Int?,
    @AlternateKey("login")val login:String?,
    @AlternateKey("can_change_address")val canChangeAddress:Boolean = true
)
