/*
 * Groups delivery info blocks; the service block is required, and the other three may be null.
 */
package ru.zentevia.domain.entity.profile

data class InfoBlocksDeliveryEntity(
    val serviceInfoEntity: InfoBlockDeliveryEntity,
    val sdekInfoEntity: InfoBlockDeliveryEntity?,
    val russianPostInfoEntity: InfoBlockDeliveryEntity?,
    val yandexInfoEntity: InfoBlockDeliveryEntity?
)
