package ru.zentevia.domain.entity.cart

/**
 * Stands in for the missing PostParamEntity: one payment post parameter of AppendBlitzPurchaseEntity,
 * built by BlitzMapper and CartMapper from PostParamResponse.
 */
data class PostParamEntity(
    val key: String?,
    val value: String?
)
