/*
 * Gson model for one delivery info block with a title, numeric type, list of entries and an
 * optional button.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class InfoBlockDeliveryResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("list")
    val list: List<InfoDeliveryResponse>,
    @SerializedName("button")
    val buttonDeliveryResponse: ButtonDeliveryResponse?
)
