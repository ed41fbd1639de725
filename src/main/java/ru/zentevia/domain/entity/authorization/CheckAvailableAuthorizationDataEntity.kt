/*
 * Pairs a nullable code with a required availability-check payload; data class equality.
 */
package ru.zentevia.domain.entity.authorization

data class CheckAvailableAuthorizationDataEntity(
    val code: String?,
    val data: CheckAvailableAuthorizationPayloadEntity
)
