package ru.zentevia.data.checkoutpayment.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * One line of a checked basket. Prices arrive as strings. Only ptFormatted, vendorCodeData and
 * priceOld may be absent.
 */
data class CheckPaymentBasketItemResponse(
    @AlternateKey("object_id")
    val objectId: Long,
    @AlternateKey("object_name")
    val objectName: String,
    @AlternateKey("num")
    val num: Int,
    @AlternateKey("price")
    val price: String,
    @AlternateKey("image")
    val image: String,
    @AlternateKey("pt_formatted")
    val ptFormatted: String?,
    @AlternateKey("vendor_code_data")
    val vendorCodeData: String?,
    @AlternateKey("status")
    val status: String,
    @AlternateKey("priceOld")
    val priceOld: String?
)
