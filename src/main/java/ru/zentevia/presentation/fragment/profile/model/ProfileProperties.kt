package ru.zentevia.presentation.fragment.profile.model

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Fields are var so editing can update them in place. Location fields, phone, signature and login
 * may be null. canChangeAddress is true unless given.
 */
data class ProfileProperties(
    @AlternateKey("name") var shopName: String,
    @AlternateKey("status") var status: String,
    @AlternateKey("city") var city: Location?,
    @AlternateKey("country") var country: Location?,
    @AlternateKey("region") var region: Location?,
    @AlternateKey("metro") var subway: Location?,
    @AlternateKey("about") var about: String,
    @AlternateKey("kinds_of_creativity") var creativities: List<Creativity>,
    @AlternateKey("address") var addressShop: String,
    @AlternateKey("email") var email: String,
    @AlternateKey("phone") var phone: String?,
    @AlternateKey("signature") var signature: Int?,
    @AlternateKey("login") var login: String?,
    @AlternateKey("can_change_address") var canChangeAddress: Boolean = true
)
