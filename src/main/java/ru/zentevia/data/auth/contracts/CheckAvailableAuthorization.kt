package ru.zentevia.data.auth.contracts

import java.io.Serializable

/**
 * Body of CheckAvailableAuthorizationResponse: the result code and its payload under data.
 */
class CheckAvailableAuthorization(
    val code: String,
    val data: CheckAvailableAuthorizationPayload
) : Serializable
