/*
 * Wraps a non-null list of city results with an optional message.
 */
package ru.zentevia.domain.entity.common

data class FindDeliveryCitiesEntity(
    val data: List<FindDeliveryCitiesDataEntity>,
    val message: String?,
)
