/*
 * Maps one rubric's id, title, and the icon link read from "img_url".
 */
package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName

data class RubricResponse(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val title: String,
    @SerializedName("img_url")
    val iconUrl: String
)
