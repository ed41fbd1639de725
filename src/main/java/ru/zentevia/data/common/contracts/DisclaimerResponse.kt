/*
 * Disclaimer text. With no SerializedName, Gson matches the JSON keys header and body by field
 * name.
 */
package ru.zentevia.data.common.contracts

import java.io.Serializable

data class DisclaimerResponse(
    val header: String,
    val body: String
) : Serializable
