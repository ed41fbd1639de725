package ru.zentevia.data.purchaseProcessing.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

data class AllDataResponse(
    @AlternateKey("point_id") val pointId: Int,
    @AlternateKey("city_fias_id") val cityFiasId: String?,
    @AlternateKey("address") val address: String,
    @AlternateKey("point_code") val pointCode: String,
    @AlternateKey("postal_code") val postalCode: String,
    @AlternateKey("gps") val gps: String,
    @AlternateKey("max_weight") val maxWeight: Int,
    @AlternateKey("point_view") val pointView: Int?,
    @AlternateKey("country_code") val countryCode: String,
    @AlternateKey("city") val city: String,
    @AlternateKey("street") val street: String?,
    @AlternateKey("region") val region: String,
    @AlternateKey("region_fias_id") val regionFiasId: String?,
    @AlternateKey("schedule") val schedule: String?,
    @AlternateKey("hash") val hash: String?,
    @AlternateKey("is_active") val isActive: Int?,
    @AlternateKey("brand") val brand: String?,
    @AlternateKey("payment_type") val paymentType: Int?,
    @AlternateKey("point_type") val pointType: Int?,
    @AlternateKey("presence_dressing_room") val presenceDressingRoom: Int?,
    @AlternateKey("name") val pointName: String,
    @AlternateKey("point_item_image") val pointItemImage: String
)
