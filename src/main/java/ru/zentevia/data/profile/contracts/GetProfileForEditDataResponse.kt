/*
 * Maps the JSON object of a profile being edited onto Kotlin properties, with Gson's
 * SerializedName binding each server key. Renaming a property therefore leaves the wire format
 * intact.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

data class GetProfileForEditDataResponse(
    @SerializedName("name")val shopName : String,
    @SerializedName("status")val status: String,
    @SerializedName("city")val city: LocationResponse?,
    @SerializedName("country")val country: LocationResponse?,
    @SerializedName("region")val region: LocationResponse?,
    @SerializedName("metro") val subway: LocationResponse?,
    @SerializedName("about") val about: String,
    @SerializedName("kinds_of_creativity")val creativities: List<CreativityResponse>,
    @SerializedName("address") val addressShop: String,
    @SerializedName("email") val email: String,
    @SerializedName("phone") val phone: String?,
    @SerializedName("signature") val signature:Int?,
    @SerializedName("login")val login:String?,
    @SerializedName("can_change_address")val canChangeAddress:Boolean = true
)
