/*
 * Holds three optional text fields, each defaulting to null when absent.
 */
package ru.zentevia.data.profile.contracts

data class MasterMinPriceResponse(
    val name: String? = null,
    val caption: String? = null,
    val description: String? = null
)
