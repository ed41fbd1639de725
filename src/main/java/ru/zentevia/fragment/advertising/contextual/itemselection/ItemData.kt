/*
 * One selectable item parsed with Gson, where error_text and image_url map to errorText and
 * imageUrl, and checked starts false.
 */
package ru.zentevia.fragment.advertising.contextual.itemselection

import com.google.gson.annotations.SerializedName

data class ItemData(
    val id: Int,
    val name: String,
    @SerializedName("error_text") val errorText: String,
    @SerializedName("image_url") val imageUrl: String,
    var checked: Boolean = false
)
