/*
 * Pairs a nullable code with a required payload; equality compares both fields.
 */
package ru.zentevia.domain.entity.authorization

data class AuthorizationDataEntity(
    val code: String?,
    val payload: PayloadEntity
)
