/*
 * Holds the root sections parsed from the JSON "sections" array, kept in received order.
 */
package ru.zentevia.data.shop.contracts

import com.google.gson.annotations.SerializedName

data class RootSectionsResponse(
    @SerializedName("sections") val list: List<RootSectionResponse>
)
