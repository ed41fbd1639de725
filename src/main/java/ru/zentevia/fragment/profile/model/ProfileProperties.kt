/*
 * Holds the editable profile fields that Gson fills from JSON, with each Kotlin property bound to
 * its serialized key. Several keys differ from the property names, such as "name" to shopName and
 * "metro" to subway.
 */
package ru.zentevia.fragment.profile.model

import com.google.gson.annotations.SerializedName

/**
 * Only the four Location fields and phone are nullable types. Being a data class, it compares and
 * copies by all constructor properties, so edited copies can be checked against the loaded one.
 */
data class ProfileProperties(
    @SerializedName("name")
    var shopName: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("city")
    var city: Location?,
    @SerializedName("country")
    var country: Location?,
    @SerializedName("region")
    var region: Location?,
    @SerializedName("metro")
    var subway : Location?,
    @SerializedName("about")
    var about: String,
    @SerializedName("kinds_of_creativity")
    var creativities: List<Creativity>,
    @SerializedName("address")
    var addressShop: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("phone")
    var phone: String?,
    @SerializedName("can_change_address")
    var canChangeAddress: Boolean = true
)
