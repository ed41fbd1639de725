/*
 * Wraps an availability-check reply: a nullable code plus its payload object.
 */
package ru.zentevia.data.authorization.contracts

data class CheckAvailableAuthorizationDataResponse(
    val code: String?,
    val data: CheckAvailableAuthorizationPayloadResponse,
)
