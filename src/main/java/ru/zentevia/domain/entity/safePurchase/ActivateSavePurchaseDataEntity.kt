/*
 * Immutable result of an activation; modalContent is null when no modal data is supplied.
 */
package ru.zentevia.domain.entity.safePurchase

data class ActivateSavePurchaseDataEntity(
    val result: String,
    val showModalOneRouble: Boolean,
    val modalContent: ActivateSavePurchaseModalDataEntity?
)
