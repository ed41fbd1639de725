package ru.zentevia.presentation.fragment.collage.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model whose JSON "id" fills type; missing fields default to empty strings.
 */
data class Category(
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("id")
    val type: String = "",
)
