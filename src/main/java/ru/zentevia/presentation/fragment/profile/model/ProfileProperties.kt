/*
 * Holds the Gson-mapped profile fields, each a var so that editing can write changes into the same
 * instance.
 */
package ru.zentevia.presentation.fragment.profile.model

import com.google.gson.annotations.SerializedName

/**
 * Gson does not apply Kotlin default arguments to this class, so canChangeAddress is true only
 * when built from Kotlin code; a JSON body without that key leaves it false.
 */
data class ProfileProperties(
    @SerializedName("name") var shopName: String,
    @SerializedName("status") var status: String,
    @SerializedName("city") var city: Location?,
    @SerializedName("country") var country: Location?,
    @SerializedName("region") var region: Location?,
    @SerializedName("metro") var subway: Location?,
    @SerializedName("about") var about: String,
    @SerializedName("kinds_of_creativity") var creativities: List<Creativity>,
    @SerializedName("address") var addressShop: String,
    @SerializedName("email") var email: String,
    @SerializedName("phone") var phone: String?,
    @SerializedName("signature") var signature: Int?,
    @SerializedName("login") var login: String?,
    @SerializedName("can_change_address") var canChangeAddress: Boolean = true
)
