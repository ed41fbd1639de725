/*
 * Holds the text and pagination type of a show-more control; both are nullable, so either JSON key
 * may be absent.
 */
package ru.zentevia.presentation.fragment.bonuses.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ShowMoreData(
    @SerializedName("text")
    val text: String?,
    @SerializedName("pagination_type")
    val paginationType: String?
): Serializable
