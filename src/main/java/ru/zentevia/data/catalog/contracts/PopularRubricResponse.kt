/*
 * Describes one popular rubric: title, image URL, integer type, an id read into rubricsId, and
 * path.
 */
package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName

data class PopularRubricResponse(
    @SerializedName("title") val title: String,
    @SerializedName("img_url") val imgUrl: String,
    @SerializedName("type") val type: Int,
    @SerializedName("id") val rubricsId: Long,
    @SerializedName("path") val path: String
)
