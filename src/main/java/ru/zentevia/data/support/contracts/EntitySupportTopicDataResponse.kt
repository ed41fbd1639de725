/*
 * Gson model for one support topic: "r_id" and "title" map here, defaulting to 0 and null when
 * absent.
 */
package ru.zentevia.data.support.contracts

import com.google.gson.annotations.SerializedName

data class EntitySupportTopicDataResponse(
    @SerializedName("r_id")
    val rId: Int = 0,
    @SerializedName("title")
    val title: String? = null
)
