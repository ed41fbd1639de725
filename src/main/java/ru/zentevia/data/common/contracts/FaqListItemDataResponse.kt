/*
 * One FAQ list entry: an identifier string and its title.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class FaqListItemDataResponse(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String
)
