package ru.zentevia.data.favorite.contracts

import com.google.gson.annotations.SerializedName

/**
 * Has no SerializedName annotations. id defaults to 0 and caption to an empty string.
 */
data class SectionResponse(
    val id: Int = 0,
    val caption: String? = ""
)
