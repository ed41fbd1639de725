/*
 * Gson model for one tariff entry; the SerializedName keys, not the property names, must match the
 * JSON, so the JSON key quantity fills quantityTitle.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class TariffDataResponse(
    @SerializedName("service_id") val serviceId: Int,
    @SerializedName("groupname") val groupName: String,
    @SerializedName("price") val price: String,
    @SerializedName("quantity") val quantityTitle: String,
    @SerializedName("title") val title: String,
    @SerializedName("payment_method_id") val paymentMethodId: Int,
)
