package ru.zentevia.domain.entity.checkoutPayment

//CHECKOUT PAYMENT MODELS
data class CheckPaymentBasketItemEntity(
    val objectId: Long,
    val objectName: String,
    val num: Int,
    val price: String,
    val image: String,
    val ptFormatted: String?,
    val vendorCodeData: String?,
    val status: String,
    val priceOld: String?
)
