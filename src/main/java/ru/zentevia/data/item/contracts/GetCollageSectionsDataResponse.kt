/*
 * Payload of a collage sections reply: a found count, a nullable section list and a release number
 * read from android_current_release, with both numbers 0 when absent.
 */
package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName

data class GetCollageSectionsDataResponse(
    @SerializedName("total_found")
    val totalFound: Int = 0,
    val sections: List<CollageResponse>? = null,
    @SerializedName("android_current_release")
    val currentMarketVersionCode: Int = 0
)
