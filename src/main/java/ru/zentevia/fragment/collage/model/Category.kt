/*
 * Holds a category's icon string and its JSON "id".
 */
package ru.zentevia.fragment.collage.model

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("id")
    val type: String = ""
)
