/*
 * Selectable item record; Gson reads error_text and image_url into the camel-case fields.
 */
package ru.zentevia.presentation.fragment.advertising.itemselection

import com.google.gson.annotations.SerializedName

/**
 * checked is the only mutable field and defaults to false.
 */
data class ItemData(
    val id: Int,
    val name: String,
    @SerializedName("error_text") val errorText: String,
    @SerializedName("image_url") val imageUrl: String,
    var checked: Boolean = false
)
