/*
 * Holds a profile's editable values as an immutable data class with generated equality and copy.
 */
package ru.zentevia.domain.entity.profile

/**
 * Locations, phone, signature and login may be null; all other fields are required.
 */
data class GetProfileForEditDataEntity(
    val shopName: String,
    val status: String,
    val city: LocationEntity?,
    val country: LocationEntity?,
    val region: LocationEntity?,
    val subway: LocationEntity?,
    val about: String,
    val creativities: List<CreativityEntity>,
    val addressShop: String,
    val email: String,
    val phone: String?,
    val canChangeAddress: Boolean,
    val signature: Int?,
    val login: String?
)
