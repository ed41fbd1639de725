/*
 * Immutable value holding a link, its post parameters, a numeric success code and a message.
 */
package ru.zentevia.domain.entity

import ru.zentevia.domain.entity.cart.PostParamEntity

data class AppendBlitzPurchaseEntity(
    val link: String,
    val param: List<PostParamEntity>,
    val success: Int,
    val message: String
)
