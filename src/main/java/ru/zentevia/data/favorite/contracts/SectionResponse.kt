package ru.zentevia.data.favorite.contracts

/**
 * Has no AlternateKey annotations. id defaults to 0 and caption to an empty string.
 */
data class SectionResponse(
    val id: Int = 0,
    val caption: String? = ""
)
