/*
 * dataPost maps string keys to values typed Any, so readers must cast each value; paymentFinished
 * and freePay are never null.
 */
package ru.zentevia.domain.entity.payment

data class PayLinkParamsEntity(
    val initUrl: String?,
    val dataPost: Map<String, Any>?,
    val returnUrls: List<String>?,
    val paymentFinished: Boolean,
    val bindType: Int?,
    val redirectLink: String?,
    val freePay: Boolean,
)
