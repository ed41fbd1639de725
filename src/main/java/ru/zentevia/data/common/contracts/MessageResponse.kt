package ru.zentevia.data.common.contracts

import unnamed.AlternateKey

/**
 * message is the only field and defaults to null.
 */
data class MessageResponse(
    @AlternateKey("message")
    val message: String? = null,
)
