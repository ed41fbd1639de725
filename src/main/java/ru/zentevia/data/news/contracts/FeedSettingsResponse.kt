/*
 * Gson fills four nullable integers from JSON keys with the same names. Absent keys stay null.
 */
package ru.zentevia.data.news.contracts

data class FeedSettingsResponse(
    val items: Int?,
    val topics: Int?,
    val gallery: Int?,
    val events: Int?
)
