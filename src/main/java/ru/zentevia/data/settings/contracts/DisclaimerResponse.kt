/*
 * Holds a disclaimer's header and body text as a Serializable value.
 */
package ru.zentevia.data.settings.contracts

import java.io.Serializable

data class DisclaimerResponse(
    val header: String,
    val body: String
) : Serializable
