/*
 * Maps a category's JSON id and caption, with caption becoming title.
 */
package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName

data class CategoryResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("caption")
    val title: String
) {
}
