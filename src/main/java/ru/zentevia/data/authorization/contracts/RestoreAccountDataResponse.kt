/*
 * Wraps a restore-account reply: a non-nullable code and an optional payload.
 */
package ru.zentevia.data.authorization.contracts

data class RestoreAccountDataResponse(
    val code: String,
    val data: RestoreAccountPayloadResponse?
)
