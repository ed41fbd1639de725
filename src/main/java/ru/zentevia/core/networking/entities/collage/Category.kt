package ru.zentevia.core.networking.entities.collage

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * type is bound to the "id" key and held as a String.
 */
data class Category(
    @field:AlternateKey("icon")
    val icon: String = "",

    @field:AlternateKey("id")
    val type: String = ""
)
