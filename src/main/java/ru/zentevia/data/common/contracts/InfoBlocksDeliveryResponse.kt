/*
 * Gson-mapped container with one InfoBlockDeliveryResponse per delivery source; service_info is
 * typed non-null, while the sdek, russian_post and yandex_delivery blocks are nullable.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class InfoBlocksDeliveryResponse(
    @SerializedName("service_info")
    val serviceInfoResponse: InfoBlockDeliveryResponse,

    @SerializedName("sdek_info")
    val sdekInfoResponse: InfoBlockDeliveryResponse?,

    @SerializedName("russian_post_info")
    val russianPostInfoResponse: InfoBlockDeliveryResponse?,

    @SerializedName("yandex_delivery_info")
    val yandexInfoResponse: InfoBlockDeliveryResponse?
)
