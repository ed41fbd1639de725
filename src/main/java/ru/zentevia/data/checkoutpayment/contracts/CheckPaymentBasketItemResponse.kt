/*
 * Describes one basket line of a payment-check reply, which Gson fills from JSON through the
 * SerializedName keys.
 */
package ru.zentevia.data.checkoutpayment.contracts

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a key missing from the JSON can leave a non-null property
 * such as price or status null.
 */
data class CheckPaymentBasketItemResponse(
    @SerializedName("object_id")
    val objectId: Long,
    @SerializedName("object_name")
    val objectName: String,
    @SerializedName("num")
    val num: Int,
    @SerializedName("price")
    val price: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("pt_formatted")
    val ptFormatted: String?,
    @SerializedName("vendor_code_data")
    val vendorCodeData: String?,
    @SerializedName("status")
    val status: String,
    @SerializedName("priceOld")
    val priceOld: String?
)
