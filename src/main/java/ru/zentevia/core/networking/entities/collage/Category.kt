/*
 * Gson-mapped category with an icon and a type read from "id".
 */
package ru.zentevia.core.networking.entities.collage

import com.google.gson.annotations.SerializedName

data class Category(
    @field:SerializedName("icon")
    val icon: String = "",

    @field:SerializedName("id")
    val type: String = ""
)
