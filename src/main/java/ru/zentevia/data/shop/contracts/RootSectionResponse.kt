/*
 * One top-level shop section parsed by Gson: its identifier, display title and an item count.
 */
package ru.zentevia.data.shop.contracts

import com.google.gson.annotations.SerializedName

data class RootSectionResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("count") val count: Int
)
