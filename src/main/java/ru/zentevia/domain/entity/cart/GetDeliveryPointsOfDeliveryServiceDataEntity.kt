/*
 * Gives delivery points as a nullable list of point groups, plus an optional message.
 */
package ru.zentevia.domain.entity.cart

data class GetDeliveryPointsOfDeliveryServiceDataEntity(
    val points: List<List<AddressPointEntity>>?,
    val message: String?
)
