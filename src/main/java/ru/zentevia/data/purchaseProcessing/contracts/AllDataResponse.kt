/*
 * Holds one pickup point as Gson decodes it from JSON, with each property bound to its snake_case
 * key through SerializedName, so renaming a Kotlin property leaves parsing intact but changing a
 * key string breaks it. Nullable types mark the fields the code expects may be absent.
 */
package ru.zentevia.data.purchaseProcessing.contracts

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a key missing from the JSON can leave even a non-null
 * property such as address holding null; the JSON key "name" lands in pointName.
 */
data class AllDataResponse(
    @SerializedName("point_id") val pointId: Int,
    @SerializedName("city_fias_id") val cityFiasId: String?,
    @SerializedName("address") val address: String,
    @SerializedName("point_code") val pointCode: String,
    @SerializedName("postal_code") val postalCode: String,
    @SerializedName("gps") val gps: String,
    @SerializedName("max_weight") val maxWeight: Int,
    @SerializedName("point_view") val pointView: Int?,
    @SerializedName("country_code") val countryCode: String,
    @SerializedName("city") val city: String,
    @SerializedName("street") val street: String?,
    @SerializedName("region") val region: String,
    @SerializedName("region_fias_id") val regionFiasId: String?,
    @SerializedName("schedule") val schedule: String?,
    @SerializedName("hash") val hash: String?,
    @SerializedName("is_active") val isActive: Int?,
    @SerializedName("brand") val brand: String?,
    @SerializedName("payment_type") val paymentType: Int?,
    @SerializedName("point_type") val pointType: Int?,
    @SerializedName("presence_dressing_room") val presenceDressingRoom: Int?,
    @SerializedName("name") val pointName: String,
    @SerializedName("point_item_image") val pointItemImage: String
)
