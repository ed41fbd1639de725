/*
 * Pairs a required string code with a nullable PayloadDataResponse payload.
 */
package ru.zentevia.data.registration.contracts

data class BaseRegisterDataResponse(
    val code: String,
    val data: PayloadDataResponse?
)
